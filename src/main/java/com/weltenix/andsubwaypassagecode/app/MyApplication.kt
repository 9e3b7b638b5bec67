/*
 * Sets up the whole app on top of AppAppApplication. initApp publishes the singleton, sets the API
 * endpoint, loads the Koin view-model modules and watches the process lifecycle. initSdk refuses
 * to run before the privacy policy is agreed, then installs the advertising plugin. It also hands
 * super.initSdk a block that configures map keys, network modules, the location client and user
 * observation.
 */
package com.weltenix.andsubwaypassagecode.app

import com.welsalia.common.AdOptionLoadListener
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.di.modules.ahzyLibModule
import app.di.modules.viewModelModule
import com.welsalia.advertising.StoreAdvertisingPlugin
import com.welsalia.common.AppAppApplication
import com.welsalia.common.ChannelUtil
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.common.PrivacyPolicyUtil
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.shortcut.ShortcutConfig
import com.welsalia.common.util.AdOptionUtil
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.MapsInitializer
import com.amap.api.navi.AMapNavi
import com.amap.api.services.core.ServiceSettings
import com.amap.apis.utils.core.api.AMapUtilCoreApi
import app.network.ApiEndpoint
import com.altetec.ontime.DefaultCityInit
import com.altetec.ontime.EmptyUnitAction
import com.altetec.ontime.module.city_manage.MultiChoiceObserver
import com.altetec.ontime.module.utils.AppData
import com.altetec.ontime.module.utils.LocationWeatherHelper
import com.weltenix.andsubwaypassagecode.repository.LogInfoRepository
import com.weltenix.andsubwaypassagecode.util.Logger
import com.weltenix.andsubwaypassagecode.viewmodel.AppViewModel
import com.weltenix.andsubwaypassagecode.viewmodel.UserLoginHandler
import org.koin.core.context.loadKoinModules as loadModules
import netmodules.apiServiceModule
import netmodules.networkModule
import org.koin.java.KoinJavaComponent

class MyApplication : AppAppApplication() {


	/**
	 * instance is lateinit, so reading it or appViewModel before initApp assigns it throws
	 * UninitializedPropertyAccessException.
	 */
	companion object {
		lateinit var instance: MyApplication
		val appViewModel: AppViewModel
			get() = instance.viewModel
	}

	/**
	 * Gives the same lookups as the companion through a nested object, which is how
	 * AppStatusChecker reaches the view model.
	 */
	object InstanceAccessor {
		val instance: MyApplication
			get() = MyApplication.instance
		val appViewModel: AppViewModel
			get() = instance.viewModel
	}

	/**
	 * Only ON_STOP triggers work; every other event falls through with no effect.
	 */
	class AppLifecycleObserver : LifecycleEventObserver {
		override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
			if (event == Lifecycle.Event.ON_STOP) {
				/** 应用退到后台时 */
				LogInfoRepository.saveAppLogInfo()
			}

		}
	}

	/**
	 * Created once, on first access, by calling the AndroidViewModelFactory directly rather than
	 * through a ViewModelStore, so this lazy field holds the single shared AppViewModel.
	 */
	val viewModel: AppViewModel by lazy {
		ViewModelProvider.AndroidViewModelFactory.getInstance(this@MyApplication)
			.create(AppViewModel::class.java)
	}

	override fun initApp() {
		// Assigned first so that instance and appViewModel resolve for everything that runs after
		// this line, including super.initApp().
		instance = this

		// 设置全局接口地址
		ApiEndpoint.scheme = "https"
		ApiEndpoint.host = "api.example"
		ApiEndpoint.port = 443

		super.initApp()
		loadModules(
			listOf(
				viewModelModule,
				ahzyLibModule
			)
		)
		// ProcessLifecycleOwner combines all activities, so the observer sees app-wide start and
		// stop rather than per-screen events.
		val lifecycleOwner = ProcessLifecycleOwner.get()
		lifecycleOwner.lifecycle.addObserver(AppLifecycleObserver())
	}

	override val storeType: StoreType
        get() {
			return StoreType.ERMA
		}

    /**
     * Read from the package manager on each access; nothing is cached.
     */
    override val versionCode: Int
        get() = packageManager.getPackageInfo(this.packageName, 0).versionCode

    override val shortcutConfig: ShortcutConfig
		get() {
			return ShortcutConfig(
				"YOUR_SHORTCUT_ID_1",
				"YOUR_SHORTCUT_ID_2",
				"YOUR_SHORTCUT_ID_3"
			)
		}

	override fun initConfig() {
	}

	override fun initParams() {
	}

	override fun isDebug() {
	}


    override fun initSdk(adOptionLoadedCallback: suspend () -> Unit) {
		val app = this@MyApplication
		val plugin = StoreAdvertisingPlugin()
		// The Application comes from Koin rather than from this, and it is later cast to
		// IAhzyParamsProvider.
		val application = KoinJavaComponent.get<Application>(Application::class.java)
		// Precondition: if the privacy policy is not agreed, a Throwable is thrown before the
		// plugin is stored. ChannelUtil.storeAdvertisingPlugin then keeps its previous value and
		// super.initSdk is never reached.
		if (!PrivacyPolicyUtil.isAgreed(application)) {
			throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
		}
		ChannelUtil.storeAdvertisingPlugin = plugin
		(application as IAhzyParamsProvider).isDebug()
		ChannelUtil.storeAdvertisingPlugin?.init(application, "https://api.example")
		ChannelUtil.storeAdvertisingPlugin?.setAdInterval(5000L)

        // This block is handed to the superclass, which decides when it runs. Its first step
        // depends on ad options, because the map key is read from them.
        super.initSdk {
			// 高德
			val gaodeKey = AdOptionUtil.getOptionValue("gaode_key")
			// With no gaode_key option, the map, search, location and navigation SDKs get neither
			// a key nor the privacy flags here.
			if (gaodeKey != null) {
				Logger.logMessage("gaodeKey loaded")
				MapsInitializer.setApiKey(gaodeKey)

				ServiceSettings.getInstance().apiKey = gaodeKey
				AMapLocationClient.setApiKey(gaodeKey)

				AMapNavi.setApiKey(app, gaodeKey)

				// Both privacy calls are made before any AMapLocationClient is created further
				// down.
				AMapLocationClient.updatePrivacyShow(app, true, true)
				AMapLocationClient.updatePrivacyAgree(app, true)

				AMapUtilCoreApi.setCollectInfoEnable(false)
				AMapUtilCoreApi.setCollectIPEnable(false)
			}

			// The endpoint is assigned again just before the network and API service modules are
			// loaded.
			ApiEndpoint.scheme = "https"
			ApiEndpoint.host = "api.example"
			ApiEndpoint.port = 443
			loadModules(listOf(networkModule, apiServiceModule))

			// Each run of this block replaces any earlier helper with a fresh one.
			LocationWeatherHelper.instance = LocationWeatherHelper()
			val locationWeatherHelper = LocationWeatherHelper.instance
			// also stores the new client in the helper and returns that client, so the listener is
			// attached to the same object.
			AMapLocationClient(app).also { locationWeatherHelper.locationClient = it }
				.setLocationListener(locationWeatherHelper.locationListener)
			locationWeatherHelper.locationClient?.apply {
				//初始化定位参数
				val mLocationOption = AMapLocationClientOption()
				//设置是否单次定位
				mLocationOption.isOnceLocation = true
				//设置是否等待设备wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
				mLocationOption.isOnceLocationLatest = true
				//设置定位参数
				this.setLocationOption(mLocationOption)
			}
			AppData.checkDefaultCity(DefaultCityInit(), EmptyUnitAction.instance)

			ChannelUtil.loadAdOption(AdOptionLoadListener(), false)
			// The caller's callback runs only after the ad option load is requested and the
			// location client is configured.
			adOptionLoadedCallback.invoke()
			// observeForever takes no lifecycle owner, so this observer stays attached until it is
			// removed explicitly.
			AhzyGlobalLiveData.oAhzyUserLiveData.observeForever(MultiChoiceObserver(3, UserLoginHandler(viewModel)))
		}
	}

}
