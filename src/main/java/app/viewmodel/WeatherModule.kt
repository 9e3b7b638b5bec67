package app.viewmodel

import com.altetec.ontime.module.activity.MainVm
import com.altetec.ontime.module.base.PublicVm
import com.altetec.ontime.module.teday.TeDayVm
import com.altetec.ontime.module.temp.TempVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The weather module's view models, for every `by viewModel()` in com.altetec.ontime, and the
 * PublicVm that SetVm is given.
 */
val weatherModule = module {
    viewModel(definition = AllVmFactory)
    viewModel(definition = CityMVmFactory)
    viewModel(definition = Day40VmFactory)
    viewModel(definition = GuideVmFactory)
    viewModel(definition = HomeVmFactory)
    viewModel(definition = PerpoVmFactory)
    viewModel(definition = SearchVmFactory)
    viewModel(definition = SetVmFactory)
    // Each get() resolves the constructor argument from this container; a missing definition fails
    // when the view model is created.
    viewModel { MainVm(get()) }
    viewModel { TeDayVm(get()) }
    viewModel { TempVm(get()) }
    // factory gives a new PublicVm on every request.
    factory { PublicVm(get()) }
}
