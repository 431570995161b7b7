package app.mapping6;

import app.mapper7.ModelConverter;

import app.mapping.Mapper;

public final class PreferenceSource implements Mapper
{

    public final ListMapper primaryListMapper;

    public final ModelConverter primaryMapper;

    public final ModelConverter auxiliaryMapper;

    public final ListMapper secondaryListMapper;

    public final ModelConverter secondaryMapper;

    /**
     * Each ListMapper gets this instance and reads the converter fields only when invoked, so
     * creating them before the converters is harmless.
     */
    public PreferenceSource ()
    {
        primaryListMapper = new ListMapper( this, 0 );
        primaryMapper = new ModelConverter(12 );
        auxiliaryMapper = new ModelConverter( 13 );
        secondaryListMapper = new ListMapper( this, 1);
        secondaryMapper = new ModelConverter( 14);
    }

}
