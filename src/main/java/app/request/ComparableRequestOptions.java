/*
 * Narrows equals to instances of this class, then applies LoadOptions' field-by-field comparison.
 */
package app.request;

public final class ComparableRequestOptions extends LoadOptions
{

    @Override
    public final boolean equals (Object other)
    {
        return other instanceof ComparableRequestOptions &&
        super.equals(other);
    }

}
