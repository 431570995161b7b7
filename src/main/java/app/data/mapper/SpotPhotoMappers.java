/*
 * Owns the photo-update mappers. Both PhotoUpdateMapper fields get this, and they reach
 * ModelMappers 19 and 20 only on invoke, after the constructor has set every field.
 */
package app.data.mapper;

import app.mapper3.ModelMapper;

public final class SpotPhotoMappers {
    public final PhotoUpdateMapper photoUpdateMapper;
    public final ModelMapper spotListMapper;
    public final ModelMapper spotUpdateMapper;
    public final PhotoUpdateMapper photoUpdateListMapper;

    public SpotPhotoMappers() {
        new PhotoUpdateMapper(this, 0);
        this.spotListMapper = new ModelMapper(19);
        this.photoUpdateMapper = new PhotoUpdateMapper(this, 1);
        this.photoUpdateListMapper = new PhotoUpdateMapper(this, 2);
        this.spotUpdateMapper = new ModelMapper(20);
    }
}
