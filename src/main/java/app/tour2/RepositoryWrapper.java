/*
 * Holds one AuthRepository reference, stored as given.
 */
package app.tour2;

import app.repository.AuthRepository;

public final class RepositoryWrapper
{
    public final AuthRepository repository;

    public RepositoryWrapper(AuthRepository repository)
    {
        this.repository = repository;
    }

}
