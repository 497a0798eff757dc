/*
 * Shows the balance of one of two wallets, chosen by the "type" extra ("1" or anything else), and
 * lets the user withdraw from it. init reads the type, installs the amount watcher, sets the
 * labels and fetches the balance. The fetched available amount is stored in cashAllow, which the
 * watcher, the withdraw-all button and confirm all compare against. confirm checks the entered
 * amount and opens CashDialog. The dialog's confirm callback then either posts the withdrawal
 * directly or hands off to CashOutActivity.
 */
package com.shopping.gz.fragments

import activitystarter.MakeActivityStarter
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.zalbenor.library.base.BaseActivity
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.shopping.gz.R
import com.shopping.gz.activities.cash.CashOutActivity
import com.shopping.gz.beans.WalletBean
import com.shopping.gz.databinding.ActivityWalletBinding
import com.shopping.gz.dialogs.CashDialog
import com.shopping.gz.net.BaseCallBack
import com.shopping.gz.net.BaseData
import com.shopping.gz.net.RetrofitUtil
import com.shopping.gz.okgo.JsonCallback
import com.shopping.gz.okgo.LzyResponse
import com.shopping.gz.utils.User
import org.jetbrains.anko.internals.AnkoInternals

@MakeActivityStarter
class WalletActivity : BaseActivity<ActivityWalletBinding>() {

    companion object {
        /**
         * Passes the wallet kind as the "type" extra, which init reads back. "1" selects the
         * personal wallet and any other value the merchant wallet.
         */
        fun start(context: Context, type: String) {
            AnkoInternals.internalStartActivity(context, WalletActivity::class.java, arrayOf(Pair("type", type)))
        }
    }

    /**
     * Available balance as displayed after getWallet succeeds. Until then it is empty, and every
     * comparison treats it as 0.0, so any positive amount counts as too much.
     */
    var cashAllow = ""
    var type = ""

    /**
     * Created in init and given its listener in initClicks, so init must have run before
     * initClicks touches it.
     */
    lateinit var cashDialog: CashDialog

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet
    }

    var retrofitApi = RetrofitUtil.getInstance().retrofitApi
    override fun init() {
        super.init()
        cashDialog = CashDialog(this)
        // A missing extra becomes "", which falls into the merchant branch everywhere type is
        // tested.
        type = intent.getStringExtra("type") ?: ""
        setTopViewByMargin(mBinding.back)
        initBalance()
        if (TextUtils.equals(type, "1")) {
            mBinding.title.text = "我的钱包"
            mBinding.balance.text = "零钱明细"
        } else {
            mBinding.title.text = "商家钱包"
            mBinding.balance.text = "佣金明细"
        }
        getWallet()
    }

    override fun initClicks() {
        super.initClicks()
        mBinding.back.antiShakeClick { onBackPressed() }
        mBinding.balance.antiShakeClick { balance() }
        mBinding.confirm.antiShakeClick { confirm() }
        mBinding.tvCash.antiShakeClick { cashAll() }
        cashDialog.setItemClickListener(object : CashDialog.ItemClickListener {
            override fun clickSure(cashType: String?) {
                // Cash type "1" posts the withdrawal directly with the entered amount and the
                // wallet type. On success it shows the server message and finishes every open
                // WalletActivity. Any other cash type opens CashOutActivity with the amount and
                // "2".
                if (TextUtils.equals(cashType, "1")) {
                    retrofitApi.getMoney(User.getString(User.Key.TOKEN), mBinding.money.text.toString(),
                            cashType, "", "", type).enqueue(object : BaseCallBack<BaseData?>(this@WalletActivity) {
                        override fun onSuccess(model: BaseData?) {
                            Toast.makeText(this@WalletActivity, model?.msg!!, Toast.LENGTH_SHORT).show()
                            ActivityUtils.finishActivity(WalletActivity::class.java)
                            finish()
                        }
                    })
                } else {
                    CashOutActivity.start(this@WalletActivity, mBinding.money.text.toString(), "2", type)
                }
            }
        })
    }

    private fun balance() {
        WalletDetailActivity.start(context, type)
    }

    private fun cashAll() {
        mBinding.money.setText(cashAllow)
    }

    private fun confirm() {
        if (TextUtils.isEmpty(mBinding.money.text.toString())) {
            Toast.makeText(this, "请输入要提现的金额", Toast.LENGTH_SHORT).show()
            return
        }
        // For example, with cashAllow "50.00" and an input of "60", 60.0 > 50.0, so the toast
        // shows and the dialog is not opened.
        if (mBinding.money.text.toString().toDouble() > (cashAllow.toDoubleOrNull() ?: 0.0)) {
            Toast.makeText(this, "余额不足", Toast.LENGTH_SHORT).show()
            return
        }
        cashDialog.setPrice(mBinding.money.text.toString())
        cashDialog.show()
    }

    private fun getWallet() {
        // The endpoint follows the same type split as the labels set in init.
        val url = if (TextUtils.equals(type, "1")) "https://shop-api.example//api/User/wallet" else "https://shop-api.example//api/User/shop_wallet"
        OkGo.post<LzyResponse<WalletBean?>>(url).execute(object : JsonCallback<LzyResponse<WalletBean?>?>() {
            override fun onSuccess(response: Response<LzyResponse<WalletBean?>?>?) {
                if (response != null && response.body() != null && response.body()!!.data != null) {
                    val walletBean = response.body()!!.data
                    // Negative amounts are shown as "0.00", so an allBalance of "-3.5" displays
                    // "0.00".
                    mBinding.total.text = if (walletBean!!.allBalance.toDouble() < 0) "0.00" else walletBean.allBalance
                    mBinding.available.text = if (walletBean.balance.toDouble() < 0) "0.00" else walletBean.balance
                    mBinding.lock.text = if (walletBean.lockBalance.toDouble() < 0) "0.00" else walletBean.lockBalance
                    // This line uses the raw balance, not the clamped text shown in available.
                    mBinding.canWithdraw.text = "当前可提现金额¥" + walletBean.balance + "元"
                    // Copied from the displayed text, so a negative balance becomes "0.00" here.
                    cashAllow = mBinding.available.text.toString()
                }
            }
        })
    }

    private fun initBalance() {
        // Both pre-change callbacks hide the warning. afterTextChanged then normalizes the text
        // and shows the warning again only if the amount exceeds cashAllow.
        mBinding.money.addTextChangedListener(object : TextWatcher { //设置editText的小数点位数
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.tvLow.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                mBinding.tvLow.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // ".5" becomes "0.5" with the cursor moved to the end. setText fires this
                    // watcher again for the new text.
                    if (s.startsWith(".")) {
                        mBinding.money.setText("0$s")
                        mBinding.money.setSelection(mBinding.money.length())
                    } else if (s.indexOf(".") != -1 && s.length - s.indexOf(".") > 3) {
                        mBinding.money.setText(s.subSequence(0, s.indexOf(".") + 3).toString())
                        mBinding.money.setSelection(mBinding.money.length())
                    }
                }
                if (s!!.length > 0) {
                    if (mBinding.money.text.toString().toDouble() > (cashAllow.toDoubleOrNull() ?: 0.0)) {
                        mBinding.tvLow.visibility = View.VISIBLE
                    } else {
                        mBinding.tvLow.visibility = View.GONE
                    }
                }
            }
        })
    }
}
