package res;

import com.garravik.grovo.R;

public final class Strings {
    public static final int appTitle = R.string.appTitle;
}
