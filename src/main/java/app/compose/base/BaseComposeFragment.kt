/*
 * Gives fragments a Compose UI themed with AppTheme and a ViewModel whose class is read from the
 * subclass's type argument. In onCreate, onPreCreate runs first, then the ViewModel is fetched
 * from the owner given to setViewModelStoreOwner, or from the fragment itself. onCreateView then
 * builds the composition, and onViewCreated calls setupViews. Because of this order, an owner must
 * be set before onCreate or inside onPreCreate to take effect.
 */
package app.compose.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.footer.EmptyViewModel
import compose.theme.AppTheme
import java.lang.reflect.ParameterizedType

abstract class BaseComposeFragment<VM : EmptyViewModel> : Fragment() {

    /**
     * Stays null until createViewModel finds a parameterized superclass.
     */
    private var viewModel: VM? = null
    private var viewModelStoreOwner: ViewModelStoreOwner? = null

    @Composable
    open fun isDarkTheme() = isSystemInDarkTheme()


    /**
     * Throws NullPointerException if called before onCreate or when no ViewModel was created.
     */
    fun getViewModel(): VM {
        return viewModel!!
    }

    fun getViewModelStoreOwner(): ViewModelStoreOwner? {
        return viewModelStoreOwner
    }

    fun setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner?) {
        this.viewModelStoreOwner = viewModelStoreOwner
    }

    /**
     * Hook that runs before the ViewModel is created, e.g. to call setViewModelStoreOwner.
     */
    open fun onPreCreate() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Failures are rethrown here so that they surface during onCreate.
        runCatching {
            onPreCreate()
            createViewModel()
        }.getOrThrow()
    }

    private fun createViewModel() {
        // The first type argument of the runtime class's direct superclass is used, so it matches
        // VM only when the concrete fragment directly extends BaseComposeFragment<SomeVM>; behind
        // a non-generic intermediate superclass no ViewModel is created.
        val genClassType = javaClass.genericSuperclass
        if (genClassType is ParameterizedType) {
            val typeArguments = genClassType.actualTypeArguments
            //noinspection unchecked
            viewModel = ViewModelProvider((viewModelStoreOwner ?: this))[typeArguments[0] as Class<VM>]
        }
    }


    abstract fun setupViews(savedInstanceState: Bundle?)


    @Composable
    abstract fun Content()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val composeView = ComposeView(inflater.context)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme(
                darkTheme = isDarkTheme()
            ) {
                Content()
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
    }


}
