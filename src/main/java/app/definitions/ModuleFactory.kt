/*
 * Maps an integer kind to a newly built mapper or repository, in the shape of a Koin definition
 * lambda that takes the scope and parameters. Mappers are created with no arguments; repositories
 * pull each constructor argument from the scope, so those dependencies must already be resolvable
 * there.
 */
package app.definitions

import configrepository.ConfigRepository
import contentrepository.ContentRepository
import datamapping.DataMapper
import datarepository.DataRepository
import detailmapping.DetailListMapper
import detailmapping.DetailMapper
import detailrepository.DetailRepository
import entitymapping.EntityItemMapper
import entitymapping.EntityListMapper
import entitymapping.EntityMapper
import entryrepository.EntryRepository
import itemmapping.ItemMapper
import app.core.cache.ListMapper
import listrepository.ListRepository
import listrepository.PrimaryListRepository
import modelmapping.ModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pagemapping.PageItemMapper
import pagemapping.PageMapper
import pagerepository.PageRepository
import recordmapping.RecordMapper
import recordrepository.RecordRepository
import responsemapping.ResponseItemMapper
import responsemapping.ResponseListMapper
import responsemapping.ResponseMapper
import settingrepository.SettingRepository
import sourcerepository.SourceRepository
import app.mapper4.StatusMapper
import statusrepository.StatusRepository
import valuemapping.ValueMapper
import valuerepository.ValueRepository

// Koin factory definitions; kind selects the instance to create.
class ModuleFactory(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Each call builds a fresh object, and params is never read. Kinds 0 to 28 pick the listed
     * classes; every other value, negative ones included, falls through to ConfigRepository, so a
     * wrong kind raises no error here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> ResponseMapper()
        1 -> ResponseListMapper()
        2 -> ItemMapper()
        3 -> ResponseItemMapper()
        4 -> ListMapper()
        5 -> DetailMapper()
        6 -> DetailListMapper()
        7 -> EntityMapper()
        8 -> StatusMapper()
        9 -> EntityListMapper()
        10 -> EntityItemMapper()
        11 -> RecordMapper()
        12 -> PageMapper()
        13 -> ModelMapper()
        // Each scope.get() infers its requested type from the matching constructor parameter, so
        // there is one call per parameter. Koin throws when one of those types cannot be resolved
        // from the scope, and it does so only when this kind is created.
        14 -> PrimaryListRepository(scope.get(), scope.get())
        15 -> ValueMapper()
        16 -> ListRepository(scope.get(), scope.get())
        17 -> StatusRepository(scope.get(), scope.get(), scope.get(), scope.get())
        18 -> DataRepository(scope.get(), scope.get(), scope.get())
        19 -> RecordRepository(scope.get(), scope.get(), scope.get())
        20 -> DataMapper()
        21 -> EntryRepository(scope.get(), scope.get(), scope.get())
        22 -> SourceRepository(scope.get(), scope.get(), scope.get())
        23 -> ContentRepository(scope.get(), scope.get(), scope.get())
        24 -> DetailRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        25 -> SettingRepository(scope.get(), scope.get(), scope.get(), scope.get())
        26 -> PageItemMapper()
        27 -> ValueRepository(scope.get(), scope.get())
        28 -> PageRepository(scope.get(), scope.get(), scope.get(), scope.get())
        else -> ConfigRepository(scope.get(), scope.get(), scope.get())
    }
}
