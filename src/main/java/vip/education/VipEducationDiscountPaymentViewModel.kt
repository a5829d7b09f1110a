/*
 * Exposes the education discount product and payment info held by `VipProductRepository`, and
 * starts fetching both as soon as the view model is created. The product flow becomes a
 * `StateFlow` that starts as null. It keeps collecting for 5 seconds after the last subscriber
 * leaves. Only `ApiException` is swallowed; any other exception escapes the launched coroutine.
 */
package vip.education

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import network.di.VipProductRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class VipEducationDiscountPaymentViewModel @Inject constructor(
	private val repository: VipProductRepository
): ViewModel() {
	val educationProduct = repository.educationProduct.stateIn(
		scope = viewModelScope,
		started = SharingStarted.WhileSubscribed(5_000),
		initialValue = null,
	)

	val paymentInfo = repository.educationInfo

	init {
		fetchEducationProduct()
		fetchEducationInfo()
	}

	/**
	 * Returns the launched `Job`. The public fetch functions can be called again to retry after a
	 * silent failure.
	 */
	fun fetchEducationInfo() = viewModelScope.launch {
		try {
			repository.fetchEducationInfo()
		} catch (e: ApiException) {
			// failures are ignored
		}
	}

	fun fetchEducationProduct() = viewModelScope.launch {
		try {
			repository.fetchEducationProduct()
		} catch (e: ApiException) {
			// failures are ignored
		}
	}
}
