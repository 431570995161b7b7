/*
 * Holds a PassportRepository and a PassportMappers as public final fields, set once by the
 * constructor.
 */
package app.cache2;

import app.mapper.PassportMappers;
import passport.PassportRepository;

public final class PassportLocalSource {
    public final PassportRepository cache;
    public final PassportMappers config;

    public PassportLocalSource(PassportRepository passportRepository, PassportMappers passportMappers) {
        this.cache = passportRepository;
        this.config = passportMappers;
    }
}
