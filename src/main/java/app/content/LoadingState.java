/*
 * Loading screen state with no fields: every instance equals every other, and hashCode is the
 * constant hash of false.
 */
package app.content;

public final class LoadingState extends ScreenState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingState;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Loading(loading=false)";
    }
}
