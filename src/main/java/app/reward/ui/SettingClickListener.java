/*
 * Click handler for the settings dialog, chosen by index: 0 dismisses SettingFragment, while 1 and
 * 2 save English ("en") or Vietnamese ("vi") in AppPreferences. They then set the two language
 * checkboxes as a pair and call SettingFragment.applyLanguage to reload the labels.
 */
package app.reward.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.prefs.AppPreferences;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

// Index 0 closes the dialog, 1 switches to English, 2 switches to Vietnamese.
public final class SettingClickListener implements View.OnClickListener{

    public final int index;
    public final Object target;

        public SettingClickListener(int index, Object target) {
            this.index = index;
            this.target = target;
        }

        @Override
        public final void onClick(View v) {
            switch (index){
                case 0:
                    ((SettingFragment)target).dismiss();
                    break;
                case 1:
                    // The preference is saved first because applyLanguage reads the language back
                    // from AppPreferences rather than taking it as an argument.
                    AppPreferences.instance.setLanguage("en");
                    CheckBox checkEn = (AppCompatCheckBox)((SettingFragment)target).findCachedView(R.id.checkEn);
                    Intrinsics.checkNotNullExpressionValue(checkEn, "checkEn");
                    // A click has already toggled the box itself; forcing both states keeps
                    // exactly one checked, so tapping an already checked checkEn leaves it
                    // checked.
                    checkEn.setChecked(true);
                    CheckBox checkVn = (AppCompatCheckBox)((SettingFragment)target).findCachedView(R.id.checkVn);
                    Intrinsics.checkNotNullExpressionValue(checkVn, "checkVn");
                    checkVn.setChecked(false);
                    SettingFragment.applyLanguage((SettingFragment)target);
                    break;
                case 2:
                    AppPreferences.instance.setLanguage("vi");
                    checkEn = (AppCompatCheckBox)((SettingFragment)target).findCachedView(R.id.checkEn);
                    Intrinsics.checkNotNullExpressionValue(checkEn, "checkEn");
                    checkEn.setChecked(false);
                     checkVn = (AppCompatCheckBox)((SettingFragment)target).findCachedView(R.id.checkVn);
                    Intrinsics.checkNotNullExpressionValue(checkVn, "checkVn");
                    checkVn.setChecked(true);
                    SettingFragment.applyLanguage((SettingFragment)target);
                    break;
                default:
                    // Any index besides 0 to 2 throws a NullPointerException.
                    throw null;
            }

        }
    }
