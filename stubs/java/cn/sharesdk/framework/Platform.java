// Stand-in for the WeChat sign-in service (ShareSDK): a platform whose account is whatever its PlatformDb holds.
package cn.sharesdk.framework;

public class Platform {

    public static final int ACTION_AUTHORIZING = 1;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform() {
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Signs in with the account the Db holds: onComplete with a copy of the Db's values, or
     * onError when the Db holds no account. Answers on the calling thread.
     */
    public void authorize() {
        if (db.getUserId() != null && !db.getUserId().isEmpty()) {
            listener.onComplete(this, ACTION_AUTHORIZING, db.copy());
        } else {
            listener.onError(this, ACTION_AUTHORIZING, new IllegalStateException("no account to sign in with"));
        }
    }
}
