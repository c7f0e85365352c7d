/*
 * Keeps the login form and a LoginViewModel in step in both directions. Setting the view model, or
 * a change on its email or password LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-registers the LiveData observers and
 * rewrites only the views those bits cover. In the other direction, the text watchers installed on
 * the first pass push each edit back into the matching LiveData through the two
 * InverseBindingListeners. Flags are read and written under the instance lock, since changes may
 * arrive while a bind is running.
 */
package in.velnebex.autometricsfortransporters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import in.velnebex.autometricsfortransporters.R;

/**
 * Binds activity_login. Slot 0 is the root, 1 the email field, 2 the password field and 3 the
 * login button; the two TextInputLayouts are reached by id. Both fields are two-way bound:
 * typing writes the view model's LiveData, and a LiveData change rewrites the field.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 must match the indices the private constructor casts the two layouts from;
        // no values are bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_email, 4);
        sViewsWithIds.put(R.id.tl_password, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelDoLoginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            in.velnebex.autometricsfortransporters.login.LoginViewModel viewModel = mViewModel;
            MutableLiveData<java.lang.String> viewModelEmail = null;

            // An edit made while no view model, or no email LiveData, is set is dropped, not
            // queued.
            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // LiveData.setValue must run on the main thread, where text watchers fire. The
                    // LiveData change then sets flag 0x1, and the resulting setText finds the same
                    // text already in the field.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            in.velnebex.autometricsfortransporters.login.LoginViewModel viewModel = mViewModel;
            MutableLiveData<java.lang.String> viewModelPassword = null;

            // Same path as the email listener, but the edit goes into the password LiveData, whose
            // observer sets flag 0x2.
            if (viewModel != null) {
                viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-entry array: tagged views go by
        // their slot, and the two id-mapped layouts go to 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: viewModel.email is 0 and viewModel.password is 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the tags used to find these views, and setRootTag then ties the root view to this
        // binding.
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 alone selects every block in
                // executeBindings (it lies inside 0xd, 0xe and 0xc), and it is the only bit that
                // installs the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (3 == variableId) {
            setViewModel((in.velnebex.autometricsfortransporters.login.LoginViewModel) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable in.velnebex.autometricsfortransporters.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches the email, password and click-listener blocks (masks 0xd, 0xe, 0xc) but
            // not the text-watcher block, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change callbacks on this binding; the rebind itself is only scheduled,
        // not run here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for email, 1 for
        // password. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only field id 0 marks email dirty. Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.velnebex.autometricsfortransporters.login.LoginViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        android.view.View.OnClickListener viewModelDoLoginAndroidViewViewOnClickListener = null;

        // 0xf covers all four flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means email, the view model, or invalidateAll changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Re-registering on each email pass follows the view model to its current
                    // LiveData. Passing null, when there is no view model or no LiveData, drops
                    // the slot-0 observer.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // 0xe means password, the view model, or invalidateAll changed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // One OnClickListenerImpl is kept and repointed at the current view model, so
                    // rebinding does not allocate a new listener.
                    if (viewModel != null) {
                        // read viewModel::doLogin
                        viewModelDoLoginAndroidViewViewOnClickListener = (((mViewModelDoLoginAndroidViewViewOnClickListener == null) ? (mViewModelDoLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDoLoginAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // With a null view model the local listener stays null, so the button's listener is
        // cleared.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnLogin.setOnClickListener(viewModelDoLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: typing sets 0x1 through the LiveData observer, and 0x1 & 0xd is non-zero,
            // so this runs with the typed value. TextViewBindingAdapter.setText skips text that
            // already matches, which stops the edit from echoing back.
            TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
        // The text watchers are installed once, on the first pass, and read mViewModel when fired.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Mask 0xe means a password change, a new view model or the first pass rewrites this
            // field; an email-only change (0x1) does not.
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private in.velnebex.autometricsfortransporters.login.LoginViewModel value;
        /**
         * Returns null for a null view model, so the caller gets no listener rather than one with
         * no target.
         */
        public OnClickListenerImpl setValue(in.velnebex.autometricsfortransporters.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls doLogin on the view model most recently stored by setValue, passing the
            // clicked view.
            this.value.doLogin(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
