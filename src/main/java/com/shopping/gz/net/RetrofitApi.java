/*
 * Declares the Retrofit endpoints under api/Agent, api/Common, api/User, api/Notice and api/Goods;
 * RetrofitUtil builds the implementation, and each method returns a Call that a caller enqueues,
 * for example with a BaseCallBack.
 */
package com.shopping.gz.net;

import com.shopping.gz.activities.agent.bean.AddressBean;
import com.shopping.gz.activities.agent.bean.AgentBean;
import com.shopping.gz.activities.agent.bean.AgentPayBean;
import com.shopping.gz.activities.agent.bean.AgentPayBeanTwo;
import com.shopping.gz.activities.agent.bean.AgentResultBean;
import com.shopping.gz.activities.agent.bean.AgentWebBean;
import com.shopping.gz.activities.news.NewsBean;
import com.shopping.gz.activities.share.ShareListBean;
import com.shopping.gz.beans.CashInfoBean;
import com.shopping.gz.beans.CommodityDetailBeanTwo;
import com.shopping.gz.beans.PayBean;
import com.shopping.gz.beans.UploadsBean;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/** The Retrofit calls, relative to Url.base; form fields as named here. */
public interface RetrofitApi {
    /**
     * Like agentExplain, a GET without a token or form fields.
     */
    @GET("api/Agent/address")
    Call<AddressBean> address();

    /**
     * FormUrlEncoded sends each Field as a form field of the POST body; level and area_id go as
     * strings.
     */
    @FormUrlEncoded
    @POST("api/Agent/recruitAgent")
    Call<AgentBean> recruitAgent(@Field("token") String token, @Field("level") String level, @Field("area_id") String areaId);

    @FormUrlEncoded
    @POST("api/Agent/agentMoney")
    Call<AgentPayBean> agentMoney(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/Agent/createOrder")
    Call<AgentPayBeanTwo> createOrder(@Field("token") String token);

    /**
     * Sends order_id, pay_type and token as form fields and answers with a PayBean.
     */
    @FormUrlEncoded
    @POST("api/Agent/payOrder")
    Call<PayBean> payOrder(@Field("order_id") String orderId, @Field("pay_type") String payType, @Field("token") String token);

    @GET("api/Agent/agentExplain")
    Call<AgentWebBean> agentExplain();

    /**
     * Multipart, so each Part in the list becomes its own body part; callers build the parts,
     * including any file, themselves.
     */
    @Multipart
    @POST("api/Common/uploads")
    Call<UploadsBean> uploads(@Part List<MultipartBody.Part> parts);

    /**
     * Answers with a bare BaseData, so a caller only learns code and msg; BaseCallBack routes a
     * code other than 200 to onFail.
     */
    @FormUrlEncoded
    @POST("api/Agent/agentAdd")
    Call<BaseData> agentAdd(@Field("token") String token, @Field("name") String name, @Field("phone") String phone,
                            @Field("address") String address, @Field("id_card") String idCard, @Field("education") String education,
                            @Field("id_img") String idImg, @Field("edu_img") String eduImg, @Field("rel_name") String relName,
                            @Field("rel_ship") String relShip, @Field("rel_phone") String relPhone, @Field("agent_id") String agentId);

    @FormUrlEncoded
    @POST("api/User/txInfo")
    Call<CashInfoBean> txInfo(@Field("token") String token);

    /**
     * money, cash_type, account, name and wallet_type all go as strings; the answer is a bare
     * BaseData.
     */
    @FormUrlEncoded
    @POST("api/User/getMoney")
    Call<BaseData> getMoney(@Field("token") String token, @Field("money") String money, @Field("cash_type") String cashType,
                            @Field("account") String account, @Field("name") String name, @Field("wallet_type") String walletType);

    /**
     * The action path segment picks the User endpoint, so one method serves several lists that
     * answer with a ShareListBean; page is an int while page_size is a string.
     */
    @FormUrlEncoded
    @POST("api/User/{action}")
    Call<ShareListBean> shareList(@Path("action") String action, @Field("token") String token, @Field("page") int page, @Field("page_size") String pageSize);

    @FormUrlEncoded
    @POST("api/Notice/noticeDel")
    Call<BaseData> noticeDel(@Field("id") String id, @Field("token") String token);

    @FormUrlEncoded
    @POST("api/Notice/getList")
    Call<NewsBean> getList(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/Goods/goodsDetails")
    Call<CommodityDetailBeanTwo> goodsDetails(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/Agent/agentResult")
    Call<AgentResultBean> agentResult(@Field("token") String token);
}
