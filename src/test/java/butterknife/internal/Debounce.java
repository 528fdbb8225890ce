package butterknife.internal;

/** ButterKnife re-enables clicks by a posted Runnable that Robolectric drops between tests. */
public final class Debounce {
    public static void reset() {
        DebouncingOnClickListener.enabled = true;
    }
}
