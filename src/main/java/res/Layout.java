package res;

import com.garravik.grovo.R;

public final class Layout {
    public static final int splash = R.layout.splash;
    public static final int success = R.layout.success;
    public static final int main = R.layout.main;
}
