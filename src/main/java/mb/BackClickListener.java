package mb;

import android.app.Activity;
import android.view.View;

/** Click listener shared by several screens' buttons; the case id says which button it serves. */
public final class BackClickListener implements View.OnClickListener {
    public final int caseId;
    public final Activity activity;

    public BackClickListener(int caseId, Activity activity) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Case 3 is the back button; no screen here uses the other cases.
        if (this.caseId == 3) {
            this.activity.onBackPressed();
        }
    }
}
