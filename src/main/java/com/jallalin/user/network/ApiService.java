package com.jallalin.user.network;

import com.google.gson.JsonElement;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The server's endpoints, one per HttpUtils call: each posts the encrypted request string as the
 * form field "parameter" to the path of its own name under the base URL.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("search_zhongdian")
    Observable<JsonElement> search_zhongdian(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_pai")
    Observable<JsonElement> user_pai(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("search_qidian")
    Observable<JsonElement> search_qidian(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("app_update")
    Observable<JsonElement> app_update(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_tuijian_lishi2")
    Observable<JsonElement> user_chengji_tuijian_lishi2(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_baoche_gujia")
    Observable<JsonElement> user_baoche_gujia(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("my_team_count")
    Observable<JsonElement> my_team_count(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_tixian")
    Observable<JsonElement> user_tixian(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("signUp")
    Observable<JsonElement> signUp(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("passwordLogin")
    Observable<JsonElement> passwordLogin(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("codeLogin")
    Observable<JsonElement> codeLogin(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("setPassword")
    Observable<JsonElement> setPassword(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("otherLogin")
    Observable<JsonElement> otherLogin(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("otherLoginBindPhone")
    Observable<JsonElement> otherLoginBindPhone(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("updateLatlng")
    Observable<JsonElement> updateLatlng(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("updateHomeCompanyAddress")
    Observable<JsonElement> updateHomeCompanyAddress(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("savePassword")
    Observable<JsonElement> savePassword(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST("chuzucheJiaoche")
    Observable<JsonElement> chuzucheJiaoche(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("orderDetail")
    Observable<JsonElement> orderDetail(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("chuzucheZhifubaoPay")
    Observable<JsonElement> chuzucheZhifubaoPay(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("chuzucheWeixinPay")
    Observable<JsonElement> chuzucheWeixinPay(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("chuzucheYuePay")
    Observable<JsonElement> chuzucheYuePay(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("wuliuInfo")
    Observable<JsonElement> wuliuInfo(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("tongjiXiaji")
    Observable<JsonElement> tongjiXiaji(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("tixianJilu")
    Observable<JsonElement> tixianJilu(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("cancelOrder")
    Observable<JsonElement> cancelOrder(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("versionInfo")
    Observable<JsonElement> versionInfo(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("querenShangche")
    Observable<JsonElement> querenShangche(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("fujinChuzuche")
    Observable<JsonElement> fujinChuzuche(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("kuaicheJiaoche")
    Observable<JsonElement> kuaicheJiaoche(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("fujinKuaiche")
    Observable<JsonElement> fujinKuaiche(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("kuaichePrice")
    Observable<JsonElement> kuaichePrice(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("pingjiaTitle")
    Observable<JsonElement> pingjiaTitle(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("pingjiaSiji")
    Observable<JsonElement> pingjiaSiji(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getCityOne")
    Observable<JsonElement> getCityOne(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getCityTwo")
    Observable<JsonElement> getCityTwo(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getChengjiBanci")
    Observable<JsonElement> getChengjiBanci(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getChengjiBanci02")
    Observable<JsonElement> getChengjiBanci02(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getChengjiBanci03")
    Observable<JsonElement> getChengjiBanci03(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("chooseSeat")
    Observable<JsonElement> chooseSeat(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getChengjituijianlishi")
    Observable<JsonElement> getChengjituijianlishi(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getChengjiChengcherenList")
    Observable<JsonElement> getChengjiChengcherenList(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("addChengjiChengcheren")
    Observable<JsonElement> addChengjiChengcheren(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("saveChengjiChengcheren")
    Observable<JsonElement> saveChengjiChengcheren(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getChengjiChexingList")
    Observable<JsonElement> getChengjiChexingList(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getFanweiPrice")
    Observable<JsonElement> getFanweiPrice(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getCode")
    Observable<JsonElement> getCode(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("yanzhengCode")
    Observable<JsonElement> yanzhengCode(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getUserInfo")
    Observable<JsonElement> getUserInfo(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getDriverInfo")
    Observable<JsonElement> getDriverInfo(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getKuaichePrice")
    Observable<JsonElement> getKuaichePrice(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("update_zhongdian")
    Observable<JsonElement> update_zhongdian(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("tiqian_xiache")
    Observable<JsonElement> tiqian_xiache(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("cancelYuePay")
    Observable<JsonElement> cancelYuePay(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("cancelWeixinPay")
    Observable<JsonElement> cancelWeixinPay(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("cancelZhifubaoPay")
    Observable<JsonElement> cancelZhifubaoPay(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_xiadan_zhifubao_pay")
    Observable<JsonElement> user_chengji_xiadan_zhifubao_pay(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_xiadan_weixin_pay")
    Observable<JsonElement> user_chengji_xiadan_weixin_pay(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_xiadan_balance_pay")
    Observable<JsonElement> user_chengji_xiadan_balance_pay(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengxiang_luxian")
    Observable<JsonElement> user_chengxiang_luxian(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengxiang_luxian_xiadan")
    Observable<JsonElement> user_chengxiang_luxian_xiadan(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengxiang_luxian_zhifubao_pay")
    Observable<JsonElement> user_chengxiang_luxian_zhifubao_pay(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengxiang_luxian_weixin_pay")
    Observable<JsonElement> user_chengxiang_luxian_weixin_pay(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengxiang_luxian_balance_pay")
    Observable<JsonElement> user_chengxiang_luxian_balance_pay(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getChengXiangNearsite")
    Observable<JsonElement> getChengXiangNearsite(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getChengXiangOrderDetails")
    Observable<JsonElement> getChengXiangOrderDetails(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengxiang_banci_list")
    Observable<JsonElement> user_chengxiang_banci_list(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengxiang_banci_detail")
    Observable<JsonElement> user_chengxiang_banci_detail(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengxiang_cancel_orders")
    Observable<JsonElement> user_chengxiang_cancel_orders(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengxiang_geton")
    Observable<JsonElement> user_chengxiang_geton(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_kuaiche_chuzuche_order_list")
    Observable<JsonElement> user_kuaiche_chuzuche_order_list(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_order_detail")
    Observable<JsonElement> user_chengji_order_detail(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_order_list")
    Observable<JsonElement> user_chengji_order_list(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("get_send_price")
    Observable<JsonElement> get_send_price(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_lianxiren_list")
    Observable<JsonElement> user_lianxiren_list(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_lianxiren_add")
    Observable<JsonElement> user_lianxiren_add(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_lianxiren_delete")
    Observable<JsonElement> user_lianxiren_delete(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_system_news")
    Observable<JsonElement> user_system_news(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_jijia_rule")
    Observable<JsonElement> user_jijia_rule(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_qianbao_xiaofei_jilu_list")
    Observable<JsonElement> user_qianbao_xiaofei_jilu_list(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_qianbao_recharge_zhifubao")
    Observable<JsonElement> user_qianbao_recharge_zhifubao(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_qianbao_recharge_weixin")
    Observable<JsonElement> user_qianbao_recharge_weixin(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_yijian_fankui")
    Observable<JsonElement> user_yijian_fankui(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_order_dai_pay_balance")
    Observable<JsonElement> user_chengji_order_dai_pay_balance(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_order_dai_pay_zhifubao")
    Observable<JsonElement> user_chengji_order_dai_pay_zhifubao(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_order_dai_pay_weixin")
    Observable<JsonElement> user_chengji_order_dai_pay_weixin(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_order_cancel")
    Observable<JsonElement> user_chengji_order_cancel(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_update_info")
    Observable<JsonElement> user_update_info(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengxiang_order_list")
    Observable<JsonElement> user_chengxiang_order_list(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_baoche")
    Observable<JsonElement> user_chengji_baoche(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_baoche_shenhe_list")
    Observable<JsonElement> user_chengji_baoche_shenhe_list(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_baoche_pay_zhifubao")
    Observable<JsonElement> user_chengji_baoche_pay_zhifubao(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_baoche_pay_weixin")
    Observable<JsonElement> user_chengji_baoche_pay_weixin(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_baoche_pay_balance")
    Observable<JsonElement> user_chengji_baoche_pay_balance(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_baoche_detail")
    Observable<JsonElement> user_chengji_baoche_detail(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_pingjia_chengxiang_siji")
    Observable<JsonElement> user_pingjia_chengxiang_siji(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("add_fapiao_taitou")
    Observable<JsonElement> add_fapiao_taitou(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("fapiao_taitou_list")
    Observable<JsonElement> fapiao_taitou_list(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("delete_fapiao_taitou")
    Observable<JsonElement> delete_fapiao_taitou(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("edit_fapiao_taitou")
    Observable<JsonElement> edit_fapiao_taitou(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("order_daikaipiao_list")
    Observable<JsonElement> order_daikaipiao_list(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("order_kaipiao_history")
    Observable<JsonElement> order_kaipiao_history(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("order_kaipiao_detail")
    Observable<JsonElement> order_kaipiao_detail(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("order_kaipiao")
    Observable<JsonElement> order_kaipiao(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("register_red_packet")
    Observable<JsonElement> register_red_packet(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("share_red_packet")
    Observable<JsonElement> share_red_packet(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("getRunningOrder")
    Observable<JsonElement> getRunningOrder(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("my_team")
    Observable<JsonElement> my_team(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_fang_dianmian_zhandian")
    Observable<JsonElement> user_chengji_fang_dianmian_zhandian(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_coupon")
    Observable<JsonElement> user_coupon(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_kuai_chu_che_coupon")
    Observable<JsonElement> user_kuai_chu_che_coupon(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_coupon")
    Observable<JsonElement> user_chengji_coupon(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_zeng_price")
    Observable<JsonElement> user_zeng_price(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chong_list")
    Observable<JsonElement> user_chong_list(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("dai_car_price")
    Observable<JsonElement> dai_car_price(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("call_driving_people")
    Observable<JsonElement> call_driving_people(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("product_list")
    Observable<JsonElement> product_list(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("product_details")
    Observable<JsonElement> product_details(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("me_integral")
    Observable<JsonElement> me_integral(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("orders_product")
    Observable<JsonElement> orders_product(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("me_address")
    Observable<JsonElement> me_address(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("add_address")
    Observable<JsonElement> add_address(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("del_address")
    Observable<JsonElement> del_address(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("save_address")
    Observable<JsonElement> save_address(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("ti_order")
    Observable<JsonElement> ti_order(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("sel_huo_type")
    Observable<JsonElement> sel_huo_type(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("huo_car_price")
    Observable<JsonElement> huo_car_price(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("call_freight")
    Observable<JsonElement> call_freight(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_chengji_sao")
    Observable<JsonElement> user_chengji_sao(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("user_kuai_chuzu_sao")
    Observable<JsonElement> user_kuai_chuzu_sao(@Field("parameter") String parameter);

    @FormUrlEncoded
    @POST("delPerson_address")
    Observable<JsonElement> delPerson_address(@Field("parameter") String parameter);

}
