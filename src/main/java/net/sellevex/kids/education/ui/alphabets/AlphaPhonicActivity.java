/*
 * Runs an alphabet phonics screen that shows one letter at a time in one of four mini-game
 * fragments. The constructor loads the letter list and a matching card-name array from app
 * resources. Every time `showCurrentFragment` runs, it wraps `currentIndex` into range, picks a
 * fragment type by the index modulo 4, and passes it the letter and card name in a Bundle. It also
 * gives the fragment a callback built around this activity and swaps it into `layoutFragment`.
 * `initData` shows the first game and loads the banner, and `initObservers` wires the back, left
 * and right images to `PhonicClickHandler`, which moves `currentIndex` and calls
 * `showCurrentFragment` again.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppContext;
import app.ads.base.BaseAdActivity;
import app.alphabet.PhonicCounterAdvance;
import app.alphabet.PhonicCounterAdvanceB;
import app.alphabet.PhonicCounterAdvanceC;
import app.alphabet.PhonicTapAction;
import app.animal.scenes.PhonicBalloonFragment;
import app.animal.scenes.PhonicCookieFragment;
import app.animal.scenes.PhonicEggFragment;
import app.animal.scenes.PhonicLeafFragment;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

import java.util.HashMap;
import java.util.List;
import app.util.AndroidUtils;
import kotlin.collections.ArraysKt;
import androidx.fragment.app.FragmentTransaction;

public final class AlphaPhonicActivity extends BaseAdActivity {

    /**
     * Maps view ids to views; it is created on first lookup in `_$_findCachedViewById` and stays
     * null until then.
     */
    public HashMap _$_findViewCache;

    public final int layoutId = R.layout.activity_alpha_phonic;

    /**
     * Starts at 0, and the click handler can push it to -1 or to the list size;
     * `showCurrentFragment` wraps it before any use.
     */
    public int currentIndex;

    public List<String> alphabets;

    /**
     * Read with the same index as `alphabets`, so this array needs at least as many entries as the
     * letter array or indexing throws `ArrayIndexOutOfBoundsException`.
     */
    public String[] cardNames;

    public AlphaPhonicActivity() {
        super();
        List<String> emptyList;
        String[] strArr;
        Application application = AppContext.application;
        int arrayRes = R.array.alphabets_array;
        // `AppContext.application` must already be set when this activity is built; if it is not,
        // construction fails with `UninitializedPropertyAccessException`.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        String[] stringArray = application.getResources().getStringArray(arrayRes);
        Intrinsics.checkNotNullExpressionValue(stringArray, "application.resources.getStringArray(arrayRes)");
        emptyList = ArraysKt.toList(stringArray);

        this.alphabets =  emptyList ;
        Application application2 = AppContext.application;
        int rayRes2 = R.array.alphabets_card_array;
        if (application2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        String[] stringArray2 = application2.getResources().getStringArray(rayRes2);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "application.resources.getStringArray(arrayRes)");
        strArr =  stringArray2 ;
        this.cardNames = strArr;
    }

    // Wraps the index around the alphabet and shows one of four phonic games in turn.
    public final void showCurrentFragment() {
        // Only one step past either end is handled, which matches the clicks that change the index
        // by one; for example, with 26 letters, 26 becomes 0 and -1 becomes 25. An empty list
        // passes both checks at 0, and `get(0)` then throws.
        if (currentIndex > alphabets.size() - 1) {
            currentIndex = 0;
        }
        if (currentIndex < 0) {
            currentIndex = alphabets.size() - 1;
        }

        int index = currentIndex;
        // After wrapping, the index is never negative, so the remainder is 0 to 3 and the final
        // else covers 3; for example, indexes 0, 4 and 8 get the leaf game, and 5 gets the balloon
        // game.
        if (index % 4 == 0) {
            String alpha = alphabets.get(currentIndex);
            String cardName = cardNames[currentIndex];
            // These checks throw if a resource entry is null, so a bad array fails here rather
            // than inside the fragment.
            Intrinsics.checkNotNullParameter(alpha, "alpha");
            Intrinsics.checkNotNullParameter(cardName, "cardName");
            Bundle bundle = new Bundle();
            bundle.putString("alphabets", alpha);
            bundle.putString("card_name", cardName);
            PhonicLeafFragment fragment = new PhonicLeafFragment();
            fragment.setArguments(bundle);
            // Each fragment type registers its callback differently and gets its own callback
            // class, and each callback holds this activity.
            fragment.setOnDone(new PhonicTapAction(this));
            FragmentManager w = getSupportFragmentManager();
            FragmentTransaction aVar = w.beginTransaction();
            aVar.replace(R.id.layoutFragment, fragment);
            // `commitAllowingStateLoss` does not throw when the activity state is already saved,
            // but the swap may then be lost if the activity is restored.
            aVar.commitAllowingStateLoss();
        } else {
            index = currentIndex;
            if (index % 4 == 1) {
                String alpha2 = alphabets.get(currentIndex);
                String cardName2 = cardNames[currentIndex];
                Intrinsics.checkNotNullParameter(alpha2, "alpha");
                Intrinsics.checkNotNullParameter(cardName2, "cardName");
                Bundle bundle = new Bundle();
                bundle.putString("alphabets", alpha2);
                bundle.putString("card_name", cardName2);
                PhonicBalloonFragment fragment = new PhonicBalloonFragment();
                fragment.setArguments(bundle);
                fragment.setOnComplete(new PhonicCounterAdvance(this));
                FragmentManager w2 = getSupportFragmentManager();
                FragmentTransaction aVar2 = w2.beginTransaction();
                aVar2.replace(R.id.layoutFragment, fragment);
                aVar2.commitAllowingStateLoss();
            } else {
                index = currentIndex;
                if (index % 4 == 2) {
                    String alpha3 = alphabets.get(currentIndex);
                    String cardName3 = cardNames[currentIndex];
                    Intrinsics.checkNotNullParameter(alpha3, "alpha");
                    Intrinsics.checkNotNullParameter(cardName3, "cardName");
                    Bundle bundle = new Bundle();
                    bundle.putString("alphabets", alpha3);
                    bundle.putString("card_name", cardName3);
                    PhonicEggFragment fragment = new PhonicEggFragment();
                    fragment.setArguments(bundle);
                    // The egg fragment takes its callback through a public field instead of a
                    // setter.
                    fragment.callback = new PhonicCounterAdvanceC(this);
                    FragmentManager w3 = getSupportFragmentManager();
                    FragmentTransaction aVar3 = w3.beginTransaction();
                    aVar3.replace(R.id.layoutFragment, fragment);
                    aVar3.commitAllowingStateLoss();
                } else {
                    // Reached only when the index modulo 4 is 3.
                    String alpha4 = alphabets.get(currentIndex);
                    String cardName4 = cardNames[currentIndex];
                    Intrinsics.checkNotNullParameter(alpha4, "alpha");
                    Intrinsics.checkNotNullParameter(cardName4, "cardName");
                    Bundle bundle = new Bundle();
                    bundle.putString("alphabets", alpha4);
                    bundle.putString("card_name", cardName4);
                    PhonicCookieFragment fragment = new PhonicCookieFragment();
                    fragment.setArguments(bundle);
                    fragment.setOnDone(new PhonicCounterAdvanceB(this));
                    FragmentManager w4 = getSupportFragmentManager();
                    FragmentTransaction aVar4 = w4.beginTransaction();
                    aVar4.replace(R.id.layoutFragment, fragment);
                    aVar4.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initObservers() {
        // The lookup returns null if the layout lacks this id, and the check then throws with the
        // view name.
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        AndroidUtils.addPressEffect(appCompatImageView, 0.0f, 0, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageBack)).setOnClickListener(new PhonicClickHandler(0, this));

        AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageLeft);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageLeft");
        AndroidUtils.addPressEffect(appCompatImageView2, 0.0f, 0, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageLeft)).setOnClickListener(new PhonicClickHandler(1, this));

        AppCompatImageView appCompatImageView3 = (AppCompatImageView) _$_findCachedViewById(R.id.imageRight);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageRight");
        AndroidUtils.addPressEffect(appCompatImageView3, 0.0f, 0, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageRight)).setOnClickListener(new PhonicClickHandler(2, this));
    }

    @Override
    public void initData() {
        // The first game is shown only after the base setup in `super.initData()` has run; the
        // banner then loads into `layoutBanner`.
        super.initData();
        showCurrentFragment();
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.layoutBanner);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutBanner");
        loadBanner(linearLayout);
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A stored null looks the same as a missing key, so ids not found in the layout repeat
        // `findViewById` on every call.
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
