/*
 * Login screen that inflates activity_login through data binding, wires it to a LoginViewModel and
 * moves on to MainActivity once the view model's response message reports success.
 */
package `in`.velnebex.autometricsfortransporters.login

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import `in`.velnebex.autometricsfortransporters.MainActivity
import `in`.velnebex.autometricsfortransporters.R
import `in`.velnebex.autometricsfortransporters.databinding.ActivityLoginBinding
import `in`.velnebex.autometricsfortransporters.utils.SharedPreferenceHelper

class LoginActivity : AppCompatActivity() {

    private var activityLoginBinding: ActivityLoginBinding? = null
    var helper: SharedPreferenceHelper? = null
    private var viewModel: LoginViewModel? = null

    companion object {
        val TAG = LoginActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created before binding so the layout receives it on first inflation.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh
        // automatically.
        activityLoginBinding?.lifecycleOwner = this
        activityLoginBinding?.viewModel = this.viewModel

        // Leaves this screen once the session is saved, i.e. when the status contains "success".
        viewModel?.mResponseMessage?.observe(this) {
            if (it.contains("success")) {
                // Finishing first removes this screen from the back stack, so Back from
                // MainActivity does not return to login.
                finish()
                val i = Intent(this, MainActivity::class.java)
                startActivity(i)

            }


        }


    }
}
