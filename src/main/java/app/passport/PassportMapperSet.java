/*
 * Builds and owns the passport mapping graph. It holds six PassportMapper kinds that point back to
 * this set, and two EntityMapper instances, built with arguments 13 and 14, that the list kinds 0
 * and 5 apply to each element.
 */
package app.passport;

import app.converter.EntityMapper;

public final class PassportMapperSet {
    public final PassportMapper stayTimeMapper;
    public final EntityMapper stateListConverter;
    public final PassportMapper stateMapper;
    public final PassportMapper stayTimeMapper2;
    public final PassportMapper stateCodeMapper;
    public final PassportMapper stateDataMapper;
    public final PassportMapper cityListMapper;
    public final EntityMapper cityConverter;

    public PassportMapperSet() {
        // Passing this before the fields are set works only because PassportMapper reads them when
        // invoked; any mapping run inside this constructor would see null fields.
        PassportMapper stayTimeMapper = new PassportMapper(this, 0);
        EntityMapper stateListConverter = new EntityMapper(13);
        PassportMapper stateMapper = new PassportMapper(this, 1);
        PassportMapper stayTimeMapper2 = new PassportMapper(this, 2);
        PassportMapper stateCodeMapper = new PassportMapper(this, 3);
        PassportMapper stateDataMapper = new PassportMapper(this, 4);
        PassportMapper cityListMapper = new PassportMapper(this, 5);
        EntityMapper cityConverter = new EntityMapper(14);
        this.stayTimeMapper = stayTimeMapper;
        this.stateListConverter = stateListConverter;
        this.stateMapper = stateMapper;
        this.stayTimeMapper2 = stayTimeMapper2;
        this.stateCodeMapper = stateCodeMapper;
        this.stateDataMapper = stateDataMapper;
        this.cityListMapper = cityListMapper;
        this.cityConverter = cityConverter;
    }
}
