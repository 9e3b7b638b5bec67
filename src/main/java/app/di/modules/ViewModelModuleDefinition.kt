package app.di.modules

import app.di.koin.DefinitionBinder
import app.di.koin.DefinitionFactory
import app.di.koin.DefinitionRegistry
import app.di.koin.ModuleScope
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
import org.koin.core.definition.Kind

object ViewModelModuleDefinition : (ModuleScope) -> Unit {
    override fun invoke(scope: ModuleScope) {
        val scopeQualifier = scope.qualifier

        // 每个 ViewModel 以工厂方式登记到模块，并标记为 ViewModel
        DefinitionFactory(
            scopeQualifier,
            LeadViewModel::class,
            LeadViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            MainViewModel::class,
            MainViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            HomeViewModel::class,
            HomeViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            MineViewModel::class,
            MineViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            VipViewModel::class,
            VipViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            LogInfoViewModel::class,
            LogInfoViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            CityListViewModel::class,
            CityListViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            LineViewModel::class,
            LineViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            NfcViewModel::class,
            NfcViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            BusLineViewModel::class,
            BusLineViewModelDefinition,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            BusSearchViewModel::class,
            BusSearchViewModelDefinition,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            SubwayMapViewModel::class,
            SubwayMapViewModelDefinition,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            SubwayCitySelectViewModel::class,
            SubwayCitySelectViewModelDefinition,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            BusStationDetailViewModel::class,
            BusStationDetailViewModelDefinition,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            BusTimeViewModel::class,
            BusTimeViewModelDefinition,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }

        DefinitionFactory(
            scopeQualifier,
            NfcReadViewModel::class,
            NfcReadViewModelDefinition,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }

        DefinitionFactory(
            scopeQualifier,
            SearchLocationViewModel::class,
            SearchLocationViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }

        DefinitionFactory(
            scopeQualifier,
            LineSearchResultListViewModel::class,
            LineSearchResultListViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            LineSearchResultDetailViewModel::class,
            LineSearchResultDetailViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
        DefinitionFactory(
            scopeQualifier,
            BusCodeViewModel::class,
            BusCodeViewModelDef,
            Kind.Factory,
            emptyList(),
            scope.options(false)
        ).also {
            DefinitionRegistry.add(scope.definitions, it)
            DefinitionBinder.bind(it)
        }
    }
}
