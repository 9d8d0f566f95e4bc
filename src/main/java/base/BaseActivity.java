package base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ads.base.BaseAdActivity;

import kotlin.jvm.functions.Function1;

import net.sellevex.kids.vietnames.R;

/**
 * Base of the game screens whose content comes from a view binding: the subclass hands its
 * binding's inflate function to the constructor and reads its views through getBinding(). A
 * screen keeps a star count while it runs; when the reward screen it opened with request 1 comes
 * back with RESULT_OK, the round starts again through onReload().
 */
public abstract class BaseActivity<VB extends ViewBinding> extends BaseAdActivity {
    public static final int REQUEST_REWARD = 1;

    private final Function1<? super LayoutInflater, ? extends VB> bindingInflater;
    private VB binding;
    public int starCount;
    // Which part of its game the screen is in; 0 until the screen moves it on.
    public int stage;

    public BaseActivity(Function1<? super LayoutInflater, ? extends VB> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    public final VB getBinding() {
        return binding;
    }

    // The binding supplies the content, so there is no layout id.
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void setContentLayout() {
        binding = bindingInflater.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    // Runs the action on the main thread after the delay.
    public void postDelayed(Runnable action, long delayMillis) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(action, delayMillis);
    }

    // The back button: leaves the screen.
    public void finishActivity() {
        finish();
    }

    // A new round after the reward screen.
    public void onReload() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REWARD && resultCode == RESULT_OK) {
            onReload();
        }
    }

    // Clears the stars of this round: no star earned, the blank star shown.
    public void showStarCount(TextView textStarCount, ImageView imageStar) {
        starCount = 0;
        textStarCount.setText(String.valueOf(starCount));
        imageStar.setImageResource(R.drawable.nm_star_blank);
    }

    public void setStarCountViews(TextView textStarCount, ImageView imageStar) {
        showStarCount(textStarCount, imageStar);
    }

    // One more star: the count goes up and the full star pops.
    public void animateStarCount(TextView textStarCount, ImageView imageStar) {
        starCount++;
        textStarCount.setText(String.valueOf(starCount));
        imageStar.setImageResource(R.drawable.nm_star);
        imageStar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin));
    }
}
