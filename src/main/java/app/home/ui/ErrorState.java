/*
 * Error screen state with no fields. All instances are equal, share one fixed hash and print the
 * same No Data text.
 */
package app.home.ui;

public final class ErrorState extends CategoriesDetailState
{
    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof ErrorState))
            return false;
        ((ErrorState) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode()
    {
        return -579645783;
    }

    @Override
    public final String toString()
    {
        return "Error(error=No Data)";
    }
}
