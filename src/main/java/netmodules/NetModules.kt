package netmodules

import app.network.BusApi
import network.ApiClientBuilder
import org.koin.dsl.module

/** The API client builder, loaded once the endpoint in ApiEndpoint is final. */
val networkModule = module {
    single { ApiClientBuilder() }
}

/** The bus API built from networkModule's builder. */
val apiServiceModule = module {
    // A single, so the API is built once from the shared builder.
    single<BusApi> { get<ApiClientBuilder>().build() }
}
