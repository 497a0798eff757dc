/*
 * Lets a user apply to become a province, city or county agent by choosing a level and a region,
 * then submitting the application. initView fills the level spinner and starts address(), whose
 * response initJsonData turns into three parallel option lists for a three-level picker. events
 * keeps listType in step with the spinner, and the picker sets areaId and the shown area text for
 * the depth that listType names. The next button checks the area text and the agreement box before
 * recruitAgent sends the token, level and areaId. On success it hands over to RenActivity and
 * closes.
 */
package com.shopping.gz.activities.agent;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.shopping.gz.R;
import com.shopping.gz.activities.agent.bean.AddressBean;
import com.shopping.gz.activities.agent.bean.AgentBean;
import com.shopping.gz.base.BaseActivity;
import com.shopping.gz.net.BaseCallBack;
import com.shopping.gz.utils.TitleBuilder;
import com.shopping.gz.utils.User;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import retrofit2.Call;

/**
 * 招募代理商
 *
 */
public class AgentActivity extends BaseActivity {


    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.read)
    CheckBox read;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_grade)
    NiceSpinner tvGrade;
    @BindView(R.id.ed_area)
    TextView edArea;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_ag)
    TextView tvAg;


    /**
     * Spinner labels, whose order fixes listType: positions 0, 1 and 2 become levels 1, 2 and 3.
     */
    List<String> list;
    /**
     * Region tree from the address response. Picker indices are looked up in it, so it must keep
     * the order the option lists were built in.
     */
    List<AddressBean.DataBean> beanList =new ArrayList<>();

    /**
     * Picker columns parallel to beanList: options1Items[i] is province i's name, options2Items[i]
     * holds its city names, and options3Items[i][j] holds the county names of city j. For example,
     * a province with cities A (counties x, y) and B (no counties) adds [A, B] to options2Items
     * and [[x, y], [""]] to options3Items.
     */
    List<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Agent level from 1 to 3. It is sent to the server as a string, and the picker reads it to
     * decide how deep a pick goes. It starts at 1, matching the first spinner label.
     */
    int listType =1;
    /**
     * Id of the last region picked. It is null until a pick completes, and a county-level pick on
     * a city with no counties does not set it.
     */
    String areaId;

    @Override
    protected void initView() {
        new TitleBuilder(this)
                .setLeftIco(R.mipmap.icon_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("招募代理商");

        list = new ArrayList<>();
        list.add("省级代理商");
        list.add("市级代理商");
        list.add("县级代理商");
        tvGrade = findViewById(R.id.tv_grade);
        btnNext = findViewById(R.id.btn_next);
        edArea = findViewById(R.id.ed_area);
        read = findViewById(R.id.read);
        tvAg = findViewById(R.id.tv_ag);
        tvGrade.attachDataSource(list);
        // The region list arrives asynchronously, and until then beanList is empty.
        address();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent;
    }

    @Override
    protected void events() {
        // Changing the level clears the picked area, so the next pick is taken at the new depth.
        tvGrade.setOnSpinnerItemSelectedListener((parent, view, position, id) -> {
            // Selecting the same level again keeps the area; only a real change clears it.
            if (listType != position + 1) edArea.setText("");
            listType = position+1;
        });
        edArea.setOnClickListener(view -> showPickerView());
        btnNext.setOnClickListener(view -> {
            // An empty area text means no pick at the current level yet, so areaId is not sent.
            if (stringIsEmpty(edArea.getText().toString())){
                toast("请输入代理的区域");
                return;
            }
            if (!read.isChecked()){
                toast("请先阅读商家入驻协议");
                return;
            }
            recruitAgent();
        });
        tvAg.setOnClickListener(view -> AgentWebActivity.start(mContext));
    }

    /**
     * Builds a new picker on each tap. The picker always shows three columns, and onOptionsSelect
     * reads only as many indices as listType needs.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (listType) {
                    case 1:
                        // At province level the first index alone picks the region.
                        areaId = beanList.get(options1).id;
                        edArea.setText(options1Items.get(options1));
                        break;
                    case 2:
                        areaId = beanList.get(options1).childrenList.get(option2).id;
                        // The shown text joins the names with no separator, so province A and city
                        // B show as AB.
                        edArea.setText(beanList.get(options1).region_name + beanList.get(options1).childrenList.get(option2).region_name);
                        break;
                    case 3:
                        // A city without counties shows a blank third entry, which is no county.
                        if (beanList.get(options1).childrenList.get(option2).childrenList == null || beanList.get(options1).childrenList.get(option2).childrenList.isEmpty()) {
                            toast("请输入代理的区域");
                            break;
                        }
                        areaId = beanList.get(options1).childrenList.get(option2).childrenList.get(options3).id;
                        edArea.setText(beanList.get(options1).region_name + beanList.get(options1).childrenList.get(option2).region_name + beanList.get(options1).childrenList.get(option2).childrenList.get(options3).region_name);
                        break;
                }
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("城市选择")//标题
                .setTitleColor(0xff000000)//标题文字颜色
                .setTitleBgColor(0xffffffff)//标题背景颜色
                .setDividerColor(0xffffffff)//设置分割线的颜色
                .setTextColorCenter(0xff000000)//设置选中项的颜色
                .setContentTextSize(20)
                .setOutSideCancelable(false)//点击外部不消失
                .build();
        // While the region list is still empty, setPicker is skipped and the picker opens with no
        // columns filled.
        if (beanList.size() > 0) {
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        }
        pvOptions.show();

    }

    private void address(){
        Call<AddressBean> call = retrofitApi.address();
        call.enqueue(new BaseCallBack<AddressBean>(mContext) {
            @Override
            public void onSuccess(AddressBean bean) {
                initJsonData(bean.data);
            }
        });
    }

    /**
     * Called once from the address response. It replaces beanList with the response list and
     * appends to the option lists, which start empty. It expects every province to carry a
     * non-null city list. A city with no counties gets one blank entry, so every city still has a
     * third column.
     */
    private  void initJsonData(List<AddressBean.DataBean> bean) {
        beanList = bean;
        for (int i = 0; i < beanList.size(); i++) {
            options1Items.add(beanList.get(i).region_name);
            ArrayList<String> options2Items01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items01 = new ArrayList<ArrayList<String>>();
            for (int j = 0; j < beanList.get(i).childrenList.size(); j++) {
                options2Items01.add(beanList.get(i).childrenList.get(j).region_name);
                ArrayList<String> options3Items01_01 = new ArrayList<>();
                if (beanList.get(i).childrenList.get(j).childrenList == null || beanList.get(i).childrenList.get(j).childrenList.size() == 0) {
                    options3Items01_01.add("");
                } else {
                    for (int c = 0; c < beanList.get(i).childrenList.get(j).childrenList.size(); c++) {
                        options3Items01_01.add(beanList.get(i).childrenList.get(j).childrenList.get(c).region_name);
                    }
                }
                options3Items01.add(options3Items01_01);
            }
            options2Items.add(options2Items01);
            options3Items.add(options3Items01);
        }


    }

    /**
     * Sends the level as text, for example "2" for city, together with the picked areaId. On
     * success the returned record id, the level and the area text go to RenActivity, and this form
     * finishes.
     */
    private void recruitAgent(){
        String token = User.getString(User.Key.TOKEN);
        Call<AgentBean> call = retrofitApi.recruitAgent(token,listType+"",areaId);
        call.enqueue(new BaseCallBack<AgentBean>(mContext) {
            @Override
            public void onSuccess(AgentBean bean) {
                RenActivity.start(mContext,bean.data.id,listType+"",edArea.getText().toString());
                finish();
            }
        });
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AgentActivity.class));
    }

    @Override
    protected int getScreenMode() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
