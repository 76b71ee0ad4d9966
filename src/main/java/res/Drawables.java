package res;

import com.garravik.grovo.R;

public final class Drawables {
    public static final int actionBarDrawable = R.drawable.action_bar;
}
