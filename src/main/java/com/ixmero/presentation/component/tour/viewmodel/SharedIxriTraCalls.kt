/*
 * Lets SharedIxriTraViewModel call each loader as a function, loader(tourId), by forwarding to its
 * get. Each mapper set gets a typed call that forwards to one of its mappers. The loaders'
 * Flowables are returned unchanged, so threading and error handling are left to the subscriber. A
 * cast to a single model fails at once with ClassCastException, and a null result throws rather
 * than coming back as null. A cast to a List is unchecked, so a wrong element type only fails
 * where an element is later read. Everything is internal, visible only inside this module.
 */
package com.ixmero.presentation.component.tour.viewmodel

import app.ixritra.sync.GetUserIxriTraUseCase
import app.location.ConnectivityPolicy
import app.mapper2.AllSpotMappers
import app.mapper2.IxriTraMapper
import app.mapper2.IxriTraStatusMappers
import app.mapper2.ListMapper
import app.mapper2.SpotMappers
import app.mapper2.SupplementaryMappers
import app.tour.source.AllTourLoader
import app.tour.source.TourSpotLoader
import com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotUpdateEntity
import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity
import com.ixmero.domain.component.ixritra.entity.all.AllTourSpotEntity
import com.ixmero.domain.component.ixritra.entity.gallery.GalleryPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourPhotoEntity
import com.ixmero.domain.component.ixritra.entity.user.BaseUserIxriTraEntity
import com.ixmero.domain.component.ixritra.entity.user.UserIxriTraEntity
import com.ixmero.domain.component.location.entity.BaseUserLocationEntity
import com.ixmero.domain.component.location.entity.SpotDataLocationEntity
import com.ixmero.presentation.component.ixritra.model.all.AllSpotModel
import com.ixmero.presentation.component.ixritra.model.all.AllSpotPhotoModel
import com.ixmero.presentation.component.ixritra.model.photo.PhotoModel
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel
import com.ixmero.presentation.component.ixritra.model.user.UserIxriTraModel
import io.reactivex.rxjava3.core.Flowable
import printing.PrintingPhotosLoader
import printing.PrintingTourLoader

/*
 * The typed calls SharedIxriTraViewModel makes on its use cases and mapper sets (the classes its
 * constructor takes, as app/config2/IndexedFactoryB builds it). Each hands on to the class's own
 * member: the loaders' result stream (get), the mapper sets' element and list mappers.
 */

/** The user's visits of a tour (get_user_location request map). */
internal operator fun ConnectivityPolicy.invoke(param: Map<String, String>): Flowable<BaseUserLocationEntity> = get(param)

/** The stored tour with its spots (a one-element list, empty when nothing is stored). */
internal operator fun TourSpotLoader.invoke(tourId: String): Flowable<List<AllTourSpotEntity>> = get(tourId)

/** The stored photo-book tour. */
internal operator fun AllTourLoader.invoke(tourId: String?): Flowable<List<AllTourEntity>> = get(tourId)

/** The stored printing tour. */
internal operator fun PrintingTourLoader.invoke(tourId: String?): Flowable<List<PrintingTourEntity>> = get(tourId)

/** The printing tour with its photos. */
internal operator fun PrintingPhotosLoader.invoke(tourId: String): Flowable<PrintingTourPhotoEntity> = get(tourId)

/** The user's photo book on the server (get_user_ixritra request map). */
internal operator fun GetUserIxriTraUseCase.invoke(param: Map<String, String>): Flowable<BaseUserIxriTraEntity> = get(param)

/** Printing models to the entities the dao update takes (photoListMapper, ModelMapper 18). */
@Suppress("UNCHECKED_CAST")
internal fun IxriTraStatusMappers.mapPrintingPhotos(list: List<PrintingPhotoModel>): List<PrintingPhotoEntity> =
    photoListMapper.invoke(list) as List<PrintingPhotoEntity>

/** A stored spot (with its photos) to the model (spotToModel). */
internal fun SpotMappers.toModel(entity: AllSpotEntity): AllSpotModel = spotToModel.invoke(entity) as AllSpotModel

/**
 * Unlike the cast wrappers in this file, mapToEntity already returns the declared type, so the
 * compiler checks it and no cast can fail here.
 */
internal fun SpotMappers.toEntities(models: List<AllSpotModel>): List<AllSpotEntity> = mapToEntity(models)

/**
 * Same typed forwarding as toEntities, to the update entities, with no cast.
 */
internal fun SpotMappers.toUpdateEntities(models: List<AllSpotModel>): List<AllSpotUpdateEntity> = mapToUpdateEntity(models)

/**
 * Typed forwarding as well: photo models become spot photo entities without a cast.
 */
internal fun SpotMappers.toPhotoEntities(photos: List<PhotoModel>): List<AllSpotPhotoEntity> = mapToPhotoEntity(photos)

/** Spot photo models to entities (photoListMapper, ModelMapper 12); null gives an empty list. */
@Suppress("UNCHECKED_CAST")
internal fun AllSpotMappers.mapSpotPhotos(photos: List<AllSpotPhotoModel>?): List<AllSpotPhotoEntity> =
    photoListMapper.invoke(photos) as List<AllSpotPhotoEntity>

/** The tour's spot data from get_user_location to spot models. */
internal fun ListMapper.toAllSpotModels(spots: List<SpotDataLocationEntity>): List<AllSpotModel> = mapToModel(spots)

/** A stored printing photo to the model (ModelMapper 19). */
internal fun SupplementaryMappers.toModel(entity: PrintingPhotoEntity?): PrintingPhotoModel =
    mapperOne.invoke(entity) as PrintingPhotoModel

/** A printing model to the entity (ModelMapper 20). */
internal fun SupplementaryMappers.toEntity(model: PrintingPhotoModel): PrintingPhotoEntity =
    mapperTwo.invoke(model) as PrintingPhotoEntity

/** Photo-book pages to spot photo entities (ModelMapper 27). */
@Suppress("UNCHECKED_CAST")
internal fun IxriTraMapper.toSpotPhotoEntities(pages: List<UserIxriTraModel>): List<AllSpotPhotoEntity> =
    mapPhotos(pages) as List<AllSpotPhotoEntity>

/** Printing models to printing pages (bookType "1"; spotListMapper, ModelMapper 24). */
@Suppress("UNCHECKED_CAST")
internal fun IxriTraMapper.fromPrintingModels(photos: List<PrintingPhotoModel>): List<UserIxriTraModel> =
    spotListMapper.invoke(photos) as List<UserIxriTraModel>

/** The cover page to the printing model of tour [tourId] (userListMapper). */
internal fun IxriTraMapper.toCoverPrintingModel(cover: UserIxriTraModel, tourId: String): PrintingPhotoModel =
    userListMapper.invoke(cover, tourId) as PrintingPhotoModel

/** A stored spot's photos to digital pages, numbered from 1 (userPhotoListMapper). */
@Suppress("UNCHECKED_CAST")
internal fun IxriTraMapper.fromSpotPhotos(photos: List<AllSpotPhotoEntity>?, spot: AllSpotEntity): List<UserIxriTraModel> =
    userPhotoListMapper.invoke(photos, spot) as List<UserIxriTraModel>

/** The server's photo-book pages to models (pageListMapper, ModelMapper 26). */
@Suppress("UNCHECKED_CAST")
internal fun IxriTraMapper.fromUserIxriTra(pages: List<UserIxriTraEntity>?): List<UserIxriTraModel> =
    pageListMapper.invoke(pages) as List<UserIxriTraModel>

/** Printing pages to the printing models of tour [tourId] (printingPhotoListMapper). */
@Suppress("UNCHECKED_CAST")
internal fun IxriTraMapper.toPrintingModels(pages: List<UserIxriTraModel>, tourId: String): List<PrintingPhotoModel> =
    printingPhotoListMapper.invoke(pages, tourId) as List<PrintingPhotoModel>

/** A gallery page to the gallery photo of tour [tourId] (pairMapper). */
internal fun IxriTraMapper.toGalleryPhoto(page: UserIxriTraModel, tourId: String): GalleryPhotoEntity =
    pairMapper.invoke(page, tourId) as GalleryPhotoEntity

/** Stored printing photos to printing pages (orderListMapper, ModelMapper 28). */
@Suppress("UNCHECKED_CAST")
internal fun IxriTraMapper.fromPrintingPhotos(photos: List<PrintingPhotoEntity>?): List<UserIxriTraModel> =
    orderListMapper.invoke(photos) as List<UserIxriTraModel>

/** A page to its printing model (itemMapper, ModelMapper 25). */
internal fun IxriTraMapper.toPrintingModel(page: UserIxriTraModel): PrintingPhotoModel =
    itemMapper.invoke(page) as PrintingPhotoModel
