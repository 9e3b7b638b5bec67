/*
 * Registers twenty ViewModel classes into the given Koin module by building each BeanDefinition by
 * hand instead of through the DSL. It reads the module's scope qualifier and definition collection
 * once. For every class it then creates a factory definition with no qualifier and no secondary
 * types, adds it to that collection and flags it as a ViewModel. KoinModules passes this object as
 * the declaration of its viewModelModule, so all of this runs while that module is being built.
 * Seven of the factories are the Definition objects that take the Application from the resolving
 * scope, and the other thirteen are Def objects.
 */
package app.di.modules

import com.weltenix.andsubwaypassagecode.viewmodel.BusCodeViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.BusLineViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.BusSearchViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.BusStationDetailViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.BusTimeViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.CityListViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.HomeViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.LeadViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultDetailViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.LineSearchResultListViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.LineViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.LogInfoViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.MainViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.MineViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.NfcReadViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.NfcViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.SearchLocationViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.SubwayCitySelectViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.SubwayMapViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.VipViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

object ViewModelModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // All twenty definitions share this one scope qualifier taken from the module, so none of
        // them is tied to a separately named scope.
        val scopeQualifier = KoinModuleAccess.rootScope(module)
        // Building a BeanDefinition does not register it by itself, so a block without its
        // addDefinition call on this collection would leave that ViewModel unresolvable.
        val definitions = KoinModuleAccess.definitions(module)

        // 每个 ViewModel 以工厂方式登记到模块，并标记为 ViewModel
        BeanDefinition(
            scopeQualifier,
            LeadViewModel::class,
            null,
            LeadViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            // With a null qualifier and no secondary types, the class alone identifies this entry,
            // so two definitions for the same class in this collection could not be told apart.
            definitions.addDefinition(it)
            // The flag is set on the same object that was just added, and the collection holds
            // that reference, so marking it after adding still applies to the registered entry.
            it.setIsViewModel()
        }
        // Kind.Factory makes Koin call MainViewModelDef again on each resolution, so every request
        // gets a fresh MainViewModel instead of a shared one.
        BeanDefinition(
            scopeQualifier,
            MainViewModel::class,
            null,
            MainViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        // Passing emptyList() as secondary types means HomeViewModel can be resolved only by its
        // own class, not by a parent type or interface.
        BeanDefinition(
            scopeQualifier,
            HomeViewModel::class,
            null,
            HomeViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        BeanDefinition(
            scopeQualifier,
            MineViewModel::class,
            null,
            MineViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        BeanDefinition(
            scopeQualifier,
            VipViewModel::class,
            null,
            VipViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        BeanDefinition(
            scopeQualifier,
            LogInfoViewModel::class,
            null,
            LogInfoViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        BeanDefinition(
            scopeQualifier,
            CityListViewModel::class,
            null,
            CityListViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        BeanDefinition(
            scopeQualifier,
            LineViewModel::class,
            null,
            LineViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        BeanDefinition(
            scopeQualifier,
            NfcViewModel::class,
            null,
            NfcViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        // From here through NfcReadViewModel the factory is one of the seven Definition objects,
        // which ignore their parameters and call scope.get for the Application. Resolving these
        // ViewModels therefore fails unless an Application is available in the scope.
        BeanDefinition(
            scopeQualifier,
            BusLineViewModel::class,
            null,
            BusLineViewModelDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        // Uses the same Application-only construction as BusLineViewModel, so any parameters given
        // at injection are dropped.
        BeanDefinition(
            scopeQualifier,
            BusSearchViewModel::class,
            null,
            BusSearchViewModelDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        BeanDefinition(
            scopeQualifier,
            SubwayMapViewModel::class,
            null,
            SubwayMapViewModelDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        BeanDefinition(
            scopeQualifier,
            SubwayCitySelectViewModel::class,
            null,
            SubwayCitySelectViewModelDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        BeanDefinition(
            scopeQualifier,
            BusStationDetailViewModel::class,
            null,
            BusStationDetailViewModelDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        // Parameters passed when injecting BusTimeViewModel never reach its constructor, because
        // BusTimeViewModelDefinition reads only the Application.
        BeanDefinition(
            scopeQualifier,
            BusTimeViewModel::class,
            null,
            BusTimeViewModelDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }

        // This is the last of the seven Application-only factories, and from
        // SearchLocationViewModel on the factories are Def objects again.
        BeanDefinition(
            scopeQualifier,
            NfcReadViewModel::class,
            null,
            NfcReadViewModelDefinition,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }

        // Lookup uses the class, the null qualifier and the shared scope qualifier, so where this
        // block sits in the sequence does not change which ViewModel is returned.
        BeanDefinition(
            scopeQualifier,
            SearchLocationViewModel::class,
            null,
            SearchLocationViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }

        BeanDefinition(
            scopeQualifier,
            LineSearchResultListViewModel::class,
            null,
            LineSearchResultListViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        BeanDefinition(
            scopeQualifier,
            LineSearchResultDetailViewModel::class,
            null,
            LineSearchResultDetailViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
        // This is the final registration. A new ViewModel class needs its own block like this one,
        // with both addDefinition and setIsViewModel, or it will not be registered or not be
        // flagged as a ViewModel.
        BeanDefinition(
            scopeQualifier,
            BusCodeViewModel::class,
            null,
            BusCodeViewModelDef,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        ).also {
            definitions.addDefinition(it)
            it.setIsViewModel()
        }
    }
}
