/*
 * Takes a password from four input boxes and either sets it in two rounds, enter then confirm, or
 * checks it against the stored one. One TextWatcher per box moves focus forward and, once all
 * boxes are filled, copies the characters into firstPassword or confirmPassword according to step.
 * A confirmed password goes to SharedPreferences and, with a haveTime extra, teenager mode is
 * switched on and UsageLimitService is started with those minutes; a correct check does the same
 * when a limit is given and isTeenager is false, and otherwise switches the mode off and stops the
 * service.
 */
package com.qg.qmmfgqbfq.ui.teenager.password

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import app.core.main.ui.teenager.password.FocusFirstInput
import app.core.main.ui.teenager.password.IconClickListener
import app.core.main.util.TeenagerModeUtils
import app.util.AppUtils
import com.qg.qmmfgqbfq.R
import com.qg.qmmfgqbfq.databinding.ActivitySetPasswordBinding
import com.qg.qmmfgqbfq.service.UsageLimitService
import com.svkj.basemvvm.base.MvvmActivity

class SetPasswordActivity : MvvmActivity<ActivitySetPasswordBinding, SetPasswordViewModel>() {
    /**
     * From the isSet extra: true runs enter-then-confirm, false runs a single check.
     */
    var isSetMode = false
    /**
     * From the haveTime extra, empty when absent; a non-empty value must parse as a Long because
     * it becomes max_minutes.
     */
    var limitMinutes = ""
    var isTeenager = false
    
    // 存储输入的密码
    var firstPassword = mutableListOf<String>()
    /**
     * Both lists hold one string per character; confirmPassword is cleared on mismatch so the next
     * full entry refills it.
     */
    var confirmPassword = mutableListOf<String>()
    
    // 当前处理的步骤
    var step = 0 // 0: 初始输入, 1: 确认输入, 2: 已确认
    
    override fun getLayoutId(): Int = R.layout.activity_set_password

    override fun initView() {
        isSetMode = intent.getBooleanExtra("isSet", false)
        isTeenager = intent.getBooleanExtra("isTeenager", false)
        limitMinutes = intent.getStringExtra("haveTime") ?: ""
        binding.titleText.text = if (isSetMode) "设置密码开启" else "输入密码"
        
        // 设置输入框监听
        val inputs = arrayOf(
            binding.newPasswordInput,
            binding.confirmPasswordInput,
            binding.codeInputOne,
            binding.codeInputTwo
        )

        // All four watchers share the inputs array, so whichever box changes, the whole entry is
        // rebuilt from every box.
        inputs.forEach { input ->
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // One character moves focus on; e.g. a character in codeInputOne, index 2,
                    // focuses codeInputTwo, and index 3 has no next box.
                    if (s?.length == 1) {
                        val currentIndex = inputs.indexOf(input)
                        if (currentIndex < inputs.size - 1) {
                            inputs[currentIndex + 1].requestFocus()
                        }
                    }
                    
                    // 获取当前完整输入
                    val currentInput = inputs.map { it.text.toString() }
                    
                    // 检查是否为空输入
                    if (!currentInput.all { it.isNotBlank() }) {
                        // Clearing the boxes fires this watcher too, and the blank box stops it
                        // here before any validation.
                        return
                    }
                    
                    // Example: boxes "1", "2", "3", "4" join to "1234" and become four list
                    // entries.
                    val completeInput = currentInput.joinToString("")
                    
                    // 存储密码
                    val targetList = if (step == 0) firstPassword else confirmPassword
                    // A list already holding four or more entries is left alone, so firstPassword
                    // survives while step 1 fills confirmPassword.
                    if (targetList.size < 4) {
                        targetList.clear()
                        targetList.addAll(completeInput.map { it.toString() })
                    }
                    
                    // 如果输入完整，进行验证
                    if (targetList.size > 3) {
                        if (isSetMode) {
                            when (step) {
                                // First full entry: step 1 makes the next full entry go to
                                // confirmPassword.
                                0 -> {
                                    // 进入确认步骤
                                    step = 1
                                    clearInputs()
                                    binding.titleText.text = "确认密码"
                                }
                                // On mismatch step stays 1 and firstPassword is kept, so only the
                                // confirmation is retried.
                                1 -> {
                                    // 验证两次输入是否一致
                                    if (confirmPassword.size != firstPassword.size || 
                                        confirmPassword.joinToString("") != firstPassword.joinToString("")) {
                                        AppUtils.showToast(this@SetPasswordActivity, "密码和上次不一致,请重新输入")
                                        clearInputs()
                                        confirmPassword.clear()
                                        return
                                    }
                                    
                                    // 密码确认成功
                                    step = 2
                                    
                                    // commit writes synchronously, so the password is saved before
                                    // finish.
                                    val pw = firstPassword.joinToString("")
                                    val sharedPreferences = this@SetPasswordActivity.getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE)
                                    val editor = sharedPreferences.edit()
                                    editor.putString("password", pw)
                                    editor.commit()
                                    // 服务开启
                                    if (limitMinutes.isNotEmpty()) {
                                        // Only with a haveTime value; e.g. "30" sends max_minutes
                                        // 30 to the service.
                                        val serviceIntent = Intent(this@SetPasswordActivity, UsageLimitService::class.java)
                                        AppUtils.showToast(this@SetPasswordActivity, "未成年模式开启 将在${limitMinutes}内使用")
                                        TeenagerModeUtils.setTeenagerMode(this@SetPasswordActivity, true, limitMinutes)
                                        serviceIntent.putExtra("max_minutes", limitMinutes.toLong())
                                        startService(serviceIntent)
                                    }
                                    finish()
                                }
                            }
                        } else {
                            // 验证密码
                            val current = firstPassword.joinToString("")
                            // The joined entry is compared with what TeenagerModeUtils.getPassword
                            // returns.
                            if(current == TeenagerModeUtils.getPassword(this@SetPasswordActivity)){
                                // Correct password: enable the mode when a limit is given and
                                // isTeenager is false; any other case disables it and stops the
                                // service.
                                if(limitMinutes.isNotEmpty() && !isTeenager){
                                    AppUtils.showToast(this@SetPasswordActivity, "未成年模式开启 将在${limitMinutes}min内使用")
                                    TeenagerModeUtils.setTeenagerMode(this@SetPasswordActivity, true, limitMinutes)
                                    val serviceIntent = Intent(this@SetPasswordActivity, UsageLimitService::class.java)
                                    serviceIntent.putExtra("max_minutes", limitMinutes.toLong())
                                    startService(serviceIntent)
                                }else{
                                    AppUtils.showToast(this@SetPasswordActivity, "未成年模式已关闭")
                                    // 关闭服务
                                    TeenagerModeUtils.setTeenagerMode(this@SetPasswordActivity, false, "")
                                    stopService(Intent(this@SetPasswordActivity, UsageLimitService::class.java))
                                    finish()
                                }
                                finish()
                            }else{
                                AppUtils.showToast(this@SetPasswordActivity, "密码输入错误,请重试")
                                // Clearing firstPassword lets the size check accept the next full
                                // entry.
                                firstPassword.clear()
                                clearInputs()
                                return
                            }
                        }
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        binding.iconView.setOnClickListener(IconClickListener(this))
    }

    override fun initData() {}

    override fun createViewModel(): SetPasswordViewModel = obtainViewModel(SetPasswordViewModel::class.java)

    override fun getBindingVariable(): Int = 10

    /**
     * Each setText fires the watchers, which stop at the blank check; focus then returns to the
     * first box.
     */
    fun clearInputs() {
        arrayOf(
            binding.newPasswordInput,
            binding.confirmPasswordInput,
            binding.codeInputOne,
            binding.codeInputTwo
        ).forEach { it.setText("") }
        binding.newPasswordInput.requestFocus()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Hides the keyboard from whichever view has focus.
     */
    override fun onPause() {
        super.onPause()
        currentFocus?.let { view ->
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // FocusFirstInput runs from the first input's message queue after onResume returns.
        binding.newPasswordInput.post(FocusFirstInput(this))
    }
}
