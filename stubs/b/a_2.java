// Stand-in for a support library's action bar: wraps the framework's.
package b;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a_2 {

    private final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void u(boolean showUp) {
        actionBar.setDisplayHomeAsUpEnabled(showUp);
    }

    public void v(int titleId) {
        actionBar.setTitle(titleId);
    }

    public void x(CharSequence title) {
        actionBar.setTitle(title);
    }

    public CharSequence l() {
        return actionBar.getTitle();
    }

    public void s(Drawable background) {
        actionBar.setBackgroundDrawable(background);
    }
}
