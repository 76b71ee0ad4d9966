package res;

import com.garravik.grovo.R;

public final class Id {
    public static final int statusText = R.id.statusText;
    public static final int successText = R.id.successText;
    public static final int supportButton = R.id.supportButton;
    public static final int helpButton = R.id.helpButton;
}
