/*
 * Declares Retrofit suspend calls to one bus data endpoint, which tells the three operations apart
 * only by the optype value sent with them. Every argument is a @Query, so it travels in the URL
 * query string even though the method is POST. Each result comes wrapped in BusResult, and station
 * info comes back as a raw String. Only line search has a ready-made wrapper in the companion.
 * Position and station calls need the caller to pass an optype together with the matching
 * buildKeySecret result.
 */
package app.network

import com.welsalia.base.net.convert.ResponseConverter
import com.welsalia.base.util.CodesUtils
import com.weltenix.andsubwaypassagecode.model.BusLine
import com.weltenix.andsubwaypassagecode.model.BusPosition
import com.weltenix.andsubwaypassagecode.model.BusResult
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 公交数据 API
 *
 * 所有业务接口使用 optype + keySecret + uname 参数调用。
 *
 * keySecret 由固定前缀拼接 optype 后经 CodesUtils.encode 计算。
 */
interface BusApi {

    /**
     * 搜索公交线路
     */
    @ResponseConverter
    @POST("BusApi.php/z_busapi/BusApi.php")
    suspend fun searchBusLines(
        @Query("cityid") cityid: String,
        @Query("keywords") keywords: String,
        @Query("optype") optype: String,
        @Query("keySecret") keySecret: String,
        @Query("uname") uname: String
    ): BusResult<List<BusLine>>

    /**
     * 查询公交位置（到站信息）
     */
    @ResponseConverter
    @POST("BusApi.php/z_busapi/BusApi.php")
    suspend fun fetchBusPosition(
        @Query("cityid") cityid: String,
        @Query("bus_linestrid") bus_linestrid: String,
        @Query("bus_linenum") bus_linenum: String,
        @Query("bus_staname") bus_staname: String,
        @Query("optype") optype: String,
        @Query("keySecret") keySecret: String,
        @Query("uname") uname: String
    ): BusResult<BusPosition>

    /**
     * 查询站点信息
     */
    @ResponseConverter
    @POST("BusApi.php/z_busapi/BusApi.php")
    suspend fun fetchStationInfo(
        @Query("cityid") cityid: String,
        @Query("bus_staname") bus_staname: String,
        @Query("optype") optype: String,
        @Query("keySecret") keySecret: String,
        @Query("uname") uname: String
    ): BusResult<String>

    companion object KeySecretHelper {
        /**
         * 根据 optype 构建 keySecret
         *
         * @param optype 操作类型（如 "luxian"）
         */
        fun buildKeySecret(optype: String): String {
            // The key is tied to optype, so it must be built from the same optype that is sent in
            // the query; buildKeySecret("luxian") pairs only with optype "luxian".
            return CodesUtils.encode("user@mail.exampleYOUR_KEY_SECRET" + optype)
        }

        /**
         * 便捷方法：直接搜索公交线路（自动填充 optype/keySecret/uname）
         */
        suspend fun searchLuxianLines(
            api: BusApi,
            cityid: String,
            keywords: String
        ): BusResult<List<BusLine>> {
            // Fills in optype, its matching key and a fixed uname, so callers supply only the city
            // and the keywords.
            return api.searchBusLines(
                cityid = cityid,
                keywords = keywords,
                optype = "luxian",
                keySecret = buildKeySecret("luxian"),
                uname = "user@mail.example"
            )
        }
    }
}
