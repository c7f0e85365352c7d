/*
 * Builds and shows SweetAlertDialog popups with fixed titles and text, one method per style:
 * plain, error, warning and success messages, plus confirm and cancel variants. Each method
 * creates a fresh dialog from the passed Context and shows it at once, and no state is kept
 * between calls. The success variants tie the confirm button to the host screen. They either
 * finish the Activity or send it a back press, and then the dialog dismisses itself.
 */
package `in`.velnebex.autometricsfortransporters.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast

import cn.pedant.SweetAlert.SweetAlertDialog

object SweetAlerts {

    fun BasicMessage(context: Context) {
        SweetAlertDialog(context).setTitleText("Here's a message!").show()
    }

    fun titleWithText(context: Context){
        SweetAlertDialog(context)
            .setTitleText("Here's a message!")
            .setContentText("It's pretty, isn't it?")
            .show();
    }

    /**
     * The message gets an exclamation mark appended, so "Upload failed" shows as "Upload failed!".
     * The warning variant below shows its message unchanged.
     */
    fun errorMessage(context: Context,message:String){
        SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
            .setTitleText("Oops...")
            .setContentText("$message!")
            .setConfirmText("OK")
            .show();
    }

    fun warningMessage(context: Context,message:String){
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Warning!")
            .setContentText(message)
            .setConfirmText("OK")
            .show();
    }

    fun successMessage(context: Context){
        SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText("Good job!")
            .setContentText("You clicked the button!")
            .show();
    }

    /**
     * The Context must be an Activity, because the confirm listener casts it in order to finish
     * the screen. Any other Context makes that cast throw when the button is tapped.
     */
    fun apiSuccess(context: Context){
        SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText("Good job!")
            .setContentText("Success!")
            .setConfirmText("OK")
            .setConfirmClickListener { sDialog ->
                (context as Activity).finish()

                sDialog.dismissWithAnimation()
            }
            .show();
    }

    /**
     * Only the confirm button has a listener here. It shows a short toast and then dismisses the
     * dialog with animation.
     */
    fun withConfirmButton(context: Context){
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Are you sure?")
            .setContentText("Won't be able to recover this file!")
            .setConfirmText("Yes,delete it!")
            .setConfirmClickListener { sDialog ->
                Toast.makeText(context," You Clicked me ",Toast.LENGTH_SHORT).show()
                sDialog.dismissWithAnimation()
            }
            .show();
    }

    /**
     * showCancelButton(true) makes the cancel button visible. Its listener shows a toast and then
     * cancels the dialog.
     */
    fun withCancelButtonListener(context: Context){
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Are you sure?")
            .setContentText("Won't be able to recover this file!")
            .setCancelText("No,cancel plx!")
            .setConfirmText("Yes,delete it!")
            .showCancelButton(true)
            .setCancelClickListener { sDialog ->
                Toast.makeText(context," You clicked Cancel ",Toast.LENGTH_SHORT).show()
                sDialog.cancel()
            }
            .show()
    }

    /**
     * This takes an Activity, so the confirm tap can call onBackPressed on it instead of finishing
     * it as apiSuccess does.
     */
    fun apiSuccessFromFragments(context: Activity){
        SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText("Good job!")
            .setContentText("Success!")
            .setConfirmText("OK")
            .setConfirmClickListener { sDialog ->
                context.onBackPressed()

                sDialog.dismissWithAnimation()
            }
            .show();
    }

    /**
     * Confirm does not close this dialog. It rewrites the same dialog's text, switches it to the
     * success type and clears its confirm listener, so the next tap on OK no longer runs this
     * block.
     */
    fun changeOnConfirm(context: Context){
        SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Are you sure?")
            .setContentText("Won't be able to recover this file!")
            .setConfirmText("Yes,delete it!")
            .setConfirmClickListener { sDialog ->
                sDialog
                    .setTitleText("Deleted!")
                    .setContentText("Your imaginary file has been deleted!")
                    .setConfirmText("OK")
                    .setConfirmClickListener(null)
                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
            }
            .show()
    }
}
