/*
 * Holds the settings of an image load behind chainable setters that return the instance to use
 * next: placeholder and fallback images, disk and memory caching, priority, size override,
 * signature, theme, decode options and transformations per resource class. Each explicitly set
 * option also sets a bit in flags, and applyOptions copies only the options whose bits are set in
 * the other instance. When autoCloneEnabled is true, setters work on a clone and leave this
 * instance unchanged. When locked is true, setters reach checkLocked, which throws. equals and
 * hashCode cover the same fields, so equal options hash alike.
 */
package app.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmaptransform.BitmapTransform;
import bitmaptransform.DownsampleMode;
import bitmaptransform.DrawableTransform;

import com.bumptech.glide.Priority;

import diskcache.CacheStrategy;

import drawabledecode.DrawableDecodeOptions;

import gif.AnimatedDrawable;
import gif.AnimatedDrawableTransform;

import jp.lanrador.spotstamprally.R;

import loadkeys.CacheKey;
import loadkeys.ImageTransformation;
import loadkeys.LoadOption;
import loadkeys.LoadOptionSet;

import checks.Checks;
import loadutil.HashUtil;
import loadutil.HashedArrayMap;

import signatures.EmptyCacheKey;

public abstract class LoadOptions implements Cloneable
{

    /** Bit set recording which options have been set explicitly. */
    public int flags;

    /**
     * The placeholder is either this drawable (bit 0x10) or placeholderId (bit 0x20). Setting one
     * zeroes the other and clears its bit.
     */
    public Drawable placeholderDrawable;

    public int placeholderId;

    /**
     * The fallback is likewise either this drawable (bit 0x40) or fallbackId (bit 0x80), and the
     * two exclude each other.
     */
    public Drawable fallbackDrawable;

    public int fallbackId;

    public boolean isTransformationRequired;

    /**
     * When true, checkLocked throws IllegalStateException. clone resets it to false on the copy.
     */
    public boolean locked;

    public Resources.Theme theme;

    /**
     * When true, each setter returns a modified clone instead of changing this instance.
     */
    public boolean autoCloneEnabled;

    public boolean isTransitionEnabled;

    public CacheStrategy diskCacheStrategy = CacheStrategy.DEFAULT_STRATEGY;

    public Priority priority = Priority.NORMAL;

    public boolean isMemoryCacheable = true;

    /**
     * -1 means no override. override sets width and height together with bit 0x200.
     */
    public int overrideHeight = -1;

    public int overrideWidth = -1;

    public CacheKey signature = EmptyCacheKey.INSTANCE;

    /**
     * Decode options keyed by LoadOption. clone gives the copy its own set, so later changes are
     * not shared.
     */
    public LoadOptionSet options = new LoadOptionSet();

    /**
     * Maps a resource class to the transformation for it. clone copies the entries into a new map.
     */
    public HashedArrayMap transformations = new HashedArrayMap();

    public Class resourceClass = Object.class;

    /**
     * putTransformation sets this to false. optionalDownsample sets it back to true on the
     * instance it returns.
     */
    public boolean useDefaultTransformations = true;

    /**
     * Tests one bit. For example, flags 0x30 with flag 0x10 gives 0x10, so the result is true;
     * with flag 0x40 it gives 0, so false.
     */
    public static boolean isFlagSet ( int flags, int flag )
    {
        return ( flags & flag) != 0;
    }

    public LoadOptions applyOptions ( LoadOptions other )
    {
        // The merge goes into a clone, so this instance stays unchanged.
        if (autoCloneEnabled) {
            return clone().applyOptions(other);
        }

        int otherFlags = other.flags;
        if (isFlagSet(other.flags, 1048576)) {
            isTransitionEnabled = other.isTransitionEnabled;
        }

        if (isFlagSet(other.flags, 4)) {
            diskCacheStrategy = other.diskCacheStrategy;
        }

        if (isFlagSet(other.flags, 8)) {
            priority = other.priority;
        }

        // The four placeholder and fallback blocks keep each drawable and its id exclusive. For
        // example, this.flags 0x10 merged with other.flags 0x20 takes other.placeholderId, nulls
        // the drawable and drops 0x10. The union at the end then leaves 0x20.
        if (isFlagSet(other.flags, 16)) {
            placeholderDrawable = other.placeholderDrawable;
            placeholderId = 0;
            flags &= ~0x20;
        }

        if (isFlagSet(other.flags, 32)) {
            placeholderId = other.placeholderId;
            placeholderDrawable = null;
            flags &= ~0x10;
        }

        if (isFlagSet(other.flags, 64)) {
            fallbackDrawable = other.fallbackDrawable;
            fallbackId = 0;
            flags &= ~0x80;
        }

        if (isFlagSet(other.flags, 128)) {
            fallbackId = other.fallbackId;
            fallbackDrawable = null;
            flags &= ~0x40;
        }

        if (isFlagSet(other.flags, 256)) {
            isMemoryCacheable = other.isMemoryCacheable;
        }

        if (isFlagSet(other.flags, 512)) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }

        if (isFlagSet(other.flags, 1024)) {
            signature = other.signature;
        }

        if (isFlagSet(other.flags, 4096)) {
            resourceClass = other.resourceClass;
        }

        // Bits 8192 and 16384 copy no field. They only clear each other, so after the union at
        // most the incoming one of the pair remains.
        if (isFlagSet(other.flags, 8192)) {
            flags &= ~0x4000;
        }

        if (isFlagSet(other.flags, 16384)) {
            flags &= ~0x2000;
        }

        if (isFlagSet(other.flags, 32768)) {
            theme = other.theme;
        }

        if (isFlagSet(other.flags, 131072)) {
            isTransformationRequired = other.isTransformationRequired;
        }

        // putAll replaces this instance's entries for classes the other instance has and keeps all
        // the others.
        if (isFlagSet(other.flags, 2048)) {
            transformations.putAll(other.transformations);
            useDefaultTransformations = other.useDefaultTransformations;
        }

        // The union comes after the exclusive pairs have cleared their bits, so the other's choice
        // of drawable or id is what remains set.
        flags |= other.flags;
        LoadOptionSet ownOptions = options;
        LoadOptionSet otherOptions = other.options;
        // Decode options from the other instance are always merged, whatever its flags, with its
        // values winning on equal keys.
        ownOptions.values.putAllFrom(otherOptions.values);
        checkLocked();
        return this;
    }

    /**
     * Copies the fields shallowly through Object.clone, then gives the copy its own options and
     * transformations maps.
     */
    @Override
    public LoadOptions clone()
    {
        try
        {
            LoadOptions copy = (LoadOptions) super.clone();
            LoadOptionSet copiedOptions = copy.options = new LoadOptionSet();
            LoadOptionSet ownOptions = options;
            copiedOptions.values.putAllFrom(ownOptions.values);
            (copy.transformations = new HashedArrayMap()).putAll(transformations);
            // The copy must not keep autoCloneEnabled. Otherwise each setter on it would call
            // clone again and recurse without end. It is also unlocked, so it can be changed.
            copy.locked = false;
            copy.autoCloneEnabled = false;
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
            // LoadOptions implements Cloneable, so super.clone does not throw here. The catch only
            // satisfies the checked exception.
            throw new RuntimeException(e);
        }
    }

    public final LoadOptions setResourceClass(Class resourceClass) {
        if (autoCloneEnabled) {
            return clone().setResourceClass(resourceClass);
        }
        this.resourceClass = resourceClass;
        flags |= 0x1000;
        checkLocked();
        return this;
    }

    public final LoadOptions setDiskCacheStrategy(CacheStrategy strategy) {
        if (autoCloneEnabled) {
            return clone().setDiskCacheStrategy(strategy);
        }
        this.diskCacheStrategy = strategy;
        flags |= 4;
        checkLocked();
        return this;
    }

    /**
     * Sets the placeholder to a fixed drawable resource id with bit 0x20, dropping any placeholder
     * drawable and bit 0x10.
     */
    public final LoadOptions clearPlaceholder() {
        if (autoCloneEnabled) {
            return clone().clearPlaceholder();
        }
        placeholderId = R.drawable.common_noimage_a;
        int updated = flags | 0x20;
        placeholderDrawable = null;
        flags = updated & ~0x10;
        checkLocked();
        return this;
    }

    /**
     * flags, locked, autoCloneEnabled, isTransitionEnabled and useDefaultTransformations are not
     * compared, so instances that differ only in these are equal. Drawables and theme go through
     * the null-tolerant HashUtil.bothNullOrEqual.
     */
    @Override
    public boolean equals ( Object o )
    {
        if (o instanceof LoadOptions)
        {
            LoadOptions other = (LoadOptions) o;
            if (Float.compare(1.0F, 1.0F) == 0
                    && placeholderId == other.placeholderId
                    && HashUtil.bothNullOrEqual(placeholderDrawable, other.placeholderDrawable)
                    && fallbackId == other.fallbackId
                    && HashUtil.bothNullOrEqual(fallbackDrawable, other.fallbackDrawable)
                    && isMemoryCacheable == other.isMemoryCacheable
                    && overrideHeight == other.overrideHeight
                    && overrideWidth == other.overrideWidth
                    && isTransformationRequired == other.isTransformationRequired
                    && diskCacheStrategy.equals(other.diskCacheStrategy)
                    && priority == other.priority
                    && options.equals(other.options)
                    && transformations.equals(other.transformations)
                    && resourceClass.equals(other.resourceClass)
                    && signature.equals(other.signature)
                    && HashUtil.bothNullOrEqual(theme, other.theme)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x10 and clears 0x20, zeroing placeholderId.
     */
    public final LoadOptions setPlaceholder(Drawable drawable) {
        if (autoCloneEnabled) {
            return clone().setPlaceholder(drawable);
        }
        this.placeholderDrawable = drawable;
        int updated = flags | 0x10;
        placeholderId = 0;
        flags = updated & ~0x20;
        checkLocked();
        return this;
    }

    /**
     * Stores the downsample mode as a decode option and registers the transformation as not
     * required.
     */
    public final LoadOptions downsample(DownsampleMode downsampleStrategy, BitmapTransform transformation) {
        if (autoCloneEnabled) {
            return clone().downsample(downsampleStrategy, transformation);
        }
        setOption(DownsampleMode.OPTION, downsampleStrategy);
        return setTransformation(transformation, false);
    }

    /**
     * Folds the same fields that equals compares, along with fixed constants, so instances that
     * are equal produce the same hash.
     */
    @Override
    public int hashCode()
    {
        char[] table = HashUtil.CHAR_TABLE;
        int hash = HashUtil.hashInt(Float.floatToIntBits(1.0F), 17);
        int withPlaceholder = HashUtil.hashObject(HashUtil.hashInt(placeholderId, hash), placeholderDrawable);
        int withFallback = HashUtil.hashObject(HashUtil.hashInt(0,
                HashUtil.hashObject(HashUtil.hashInt(fallbackId, withPlaceholder), fallbackDrawable)), null);
        int withCacheable = HashUtil.hashInt(isMemoryCacheable ? 1 : 0, withFallback);
        int withHeight = HashUtil.hashInt(overrideHeight, withCacheable);
        int withWidth = HashUtil.hashInt(overrideWidth, withHeight);
        return HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(
                HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashInt(0,
                HashUtil.hashInt(0, HashUtil.hashInt(1, HashUtil.hashInt(isTransformationRequired ? 1 : 0, withWidth)))),
                diskCacheStrategy), priority), options), transformations), resourceClass), signature), theme);
    }

    /**
     * For example, override(100, 200) stores width 100 and height 200 with bit 0x200. applyOptions
     * then copies the two as a pair.
     */
    public final LoadOptions override(int width, int height) {
        if (autoCloneEnabled) {
            return clone().override(width, height);
        }
        this.overrideWidth = width;
        this.overrideHeight = height;
        flags |= 0x200;
        checkLocked();
        return this;
    }

    /**
     * Sets bit 0x80 and clears 0x40, nulling fallbackDrawable.
     */
    public final LoadOptions setFallbackId(int fallbackId) {
        if (autoCloneEnabled) {
            return clone().setFallbackId(fallbackId);
        }
        this.fallbackId = fallbackId;
        int updated = flags | 0x80;
        fallbackDrawable = null;
        flags = updated & ~0x40;
        checkLocked();
        return this;
    }

    public final LoadOptions setPriorityLow() {
        Priority low = Priority.LOW;
        if (autoCloneEnabled) {
            return clone().setPriorityLow();
        }
        priority = low;
        flags |= 8;
        checkLocked();
        return this;
    }

    /**
     * Removing an option changes no flag bit.
     */
    public final LoadOptions removeOption(LoadOption option)
    {
        if (autoCloneEnabled)
        {
            return clone().removeOption(option);
        }
        options.values.remove(option);
        checkLocked();
        return this;
    }

    /**
     * With useDefaultTransformations true, this goes through optionalTransform, which registers
     * the transformation as required. With false, it goes through downsample, which registers it
     * as not required.
     */
    public final LoadOptions optionalDownsample(DownsampleMode downsampleStrategy, BitmapTransform transformation, boolean useDefaultTransformations)
    {
        LoadOptions instance;
        if (useDefaultTransformations)
        {
            instance = optionalTransform(downsampleStrategy, transformation);
        }
        else
        {
            instance = downsample(downsampleStrategy, transformation);
        }

        // putTransformation has just set this field to false, so this line restores true on
        // whichever instance is returned, including a clone.
        instance.useDefaultTransformations = true;
        return instance;
    }

    public final void checkLocked() {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * Both the key and the value must be non-null. An existing value for the key is replaced.
     */
    public final LoadOptions setOption(LoadOption option, Object value)
    {
        if (autoCloneEnabled)
        {
            return clone().setOption(option, value);
        }
        Checks.checkNotNull(option);
        Checks.checkNotNull(value);
        options.values.put(option, value);
        checkLocked();
        return this;
    }

    /**
     * Sets bit 0x400 so applyOptions copies the signature.
     */
    public final LoadOptions setSignature(CacheKey signature) {
        if (autoCloneEnabled) {
            return clone().setSignature(signature);
        }
        this.signature = signature;
        flags |= 0x400;
        checkLocked();
        return this;
    }

    /**
     * Sets bit 0x100 so applyOptions copies the false value.
     */
    public final LoadOptions disableMemoryCache() {
        if (autoCloneEnabled) {
            return clone().disableMemoryCache();
        }
        this.isMemoryCacheable = false;
        flags |= 0x100;
        checkLocked();
        return this;
    }

    /**
     * A non-null theme sets bit 0x8000 and is also stored as the decode option THEME. Null clears
     * the bit and removes that option.
     */
    public final LoadOptions setTheme(Resources.Theme theme)
    {
        if (autoCloneEnabled)
        {
            return clone().setTheme(theme);
        }
        this.theme = theme;
        if (theme != null)
        {
            flags |= 0x8000;
            return setOption(DrawableDecodeOptions.THEME, theme);
        }
        flags &= ~0x8000;
        return removeOption(DrawableDecodeOptions.THEME);
    }

    /**
     * The same transformation is registered for Bitmap directly, for Drawable and BitmapDrawable
     * through one DrawableTransform wrapper, and for AnimatedDrawable through its own wrapper.
     */
    public final LoadOptions setTransformation(ImageTransformation transformation, boolean isRequired) {
        if (autoCloneEnabled) {
            return clone().setTransformation(transformation, isRequired);
        }
        DrawableTransform drawableTransformation = new DrawableTransform(transformation, isRequired);
        putTransformation(Bitmap.class, transformation, isRequired);
        putTransformation(Drawable.class, drawableTransformation, isRequired);
        putTransformation(BitmapDrawable.class, drawableTransformation, isRequired);
        putTransformation(AnimatedDrawable.class, new AnimatedDrawableTransform(transformation), isRequired);
        checkLocked();
        return this;
    }

    /**
     * Adds bits 0x800 and 0x10000. applyOptions uses 0x800 to merge the transformation map. A
     * required transformation also adds 0x20000, which makes applyOptions copy
     * isTransformationRequired. For example, previousFlags 0 gives 0x10800, or 0x30800 when
     * isRequired is true.
     */
    public final LoadOptions putTransformation(Class resourceClass, ImageTransformation transformation, boolean isRequired) {
        if (autoCloneEnabled) {
            return clone().putTransformation(resourceClass, transformation, isRequired);
        }
        Checks.checkNotNull(transformation);
        transformations.put(resourceClass, transformation);
        int previousFlags = flags;
        flags = 0x10800 | previousFlags;
        useDefaultTransformations = false;
        if (isRequired) {
            flags = previousFlags | 0x30800;
            isTransformationRequired = true;
        }
        checkLocked();
        return this;
    }

    /**
     * Like downsample, but registers the transformation as required.
     */
    public final LoadOptions optionalTransform(DownsampleMode downsampleStrategy, BitmapTransform transformation)
    {
        if (autoCloneEnabled)
        {
            return clone().optionalTransform(downsampleStrategy, transformation);
        }
        setOption(DownsampleMode.OPTION, downsampleStrategy);
        return setTransformation(transformation, true);
    }

    /**
     * Sets isTransitionEnabled to true with bit 0x100000, which applyOptions copies.
     */
    public final LoadOptions dontTransition() {
        if (autoCloneEnabled) {
            return clone().dontTransition();
        }
        this.isTransitionEnabled = true;
        flags |= 0x100000;
        checkLocked();
        return this;
    }

}
