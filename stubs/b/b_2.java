// Stand-in for a support library's activity base class.
package b;

import android.app.ActionBar;
import android.app.Activity;

public class b_2 extends Activity {

    public a_2 u() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }
}
