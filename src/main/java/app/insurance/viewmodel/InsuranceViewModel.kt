/*
 * Connects the insurance screens to their use cases and exposes each request's result through its
 * own LiveData. A load method starts a use case with success, error and complete callbacks. On
 * success it posts a DefaultApiError holding the mapped model, on error the value from toFailure,
 * and on completion _loading false. Some loaders set _loading true before starting. The clear,
 * remove, save and update methods post nothing. The companion gives Java dispatchers static
 * methods that post the same values to the same LiveData, and onCleared releases or disposes use
 * cases before calling the base class.
 */
package app.insurance.viewmodel

import androidx.lifecycle.MutableLiveData

import app.logging2.ApiError
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.logging2.ValueBox
import app.state.toFailure

import com.ixmero.presentation.component.insurance.model.InsuranceModel

import insurance.mapper.InsuranceMapper
import insurance.usecase.ClearAccompaniesUseCase
import insurance.usecase.ClearFlagUseCase
import insurance.usecase.ClearUnpaidInsuranceUseCase
import insurance.usecase.ExportDestination
import insurance.usecase.ExportSettings
import insurance.usecase.GetAddressUseCase
import usecase.GetInsuranceLocalUseCase
import insurance.usecase.GetInsurancesUseCase
import insurance.usecase.GetNoticeMattersUseCase
import insurance.usecase.InsuranceListUseCase
import insurance.usecase.ClearCacheUseCase as RemoveInsuranceDateUseCase
import insurance.usecase.RemoveInsuranceUseCase
import insurance.usecase.SaveAccompaniesUseCase
import insurance.usecase.SetInsuranceSubscriberUseCase
import insurance.usecase.UpdatePaymentStatusUseCase

class InsuranceViewModel(
    private val getInsuranceUseCase: GetInsurancesUseCase,
    private val getNoticeMattersUseCase: GetNoticeMattersUseCase,
    private val getAddressUseCase: GetAddressUseCase,
    private val setInsuranceUseCase: SetInsuranceSubscriberUseCase,
    private val saveInsuranceDateUseCase: InsuranceListUseCase,
    private val getInsuranceDateUseCase: ExportSettings,
    private val clearInsuranceDateUseCase: ClearFlagUseCase,
    private val clearUnpaidInsuranceUseCase: ClearUnpaidInsuranceUseCase,
    private val updatePaymentUseCase: UpdatePaymentStatusUseCase,
    private val removeInsuranceUseCase: RemoveInsuranceUseCase,
    private val saveAccompaniesUseCase: SaveAccompaniesUseCase,
    private val getAccompaniesUseCase: ExportDestination,
    private val clearAccompaniesUseCase: ClearAccompaniesUseCase,
    private val getInsuranceLocalUseCase: GetInsuranceLocalUseCase,
    private val removeInsuranceDateUseCase: RemoveInsuranceDateUseCase,
    private val mapper: InsuranceMapper
) : BaseViewModel() {

    /** Built by the screens and by Koin with no arguments: the use cases and mapper come from Koin. */
    constructor() : this(
        koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(),
        koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get(), koin().get()
    )

    /**
     * Each of these holds the latest result of one request: a DefaultApiError carrying the mapped
     * model on success, or the value from toFailure on error; three of them are also exposed
     * untyped through the getters below.
     */
    val insuranceLive = MutableLiveData<ApiError>()
    val noticeMattersLive = MutableLiveData<ApiError>()
    val addressLive = MutableLiveData<ApiError>()
    val orderLive = MutableLiveData<ApiError>()

    /** The screens' getter names; untyped, as TourSetActivity's observeInLifecycle takes them. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("addressLiveData")
    fun getAddressLive(): androidx.lifecycle.LiveData<Any?> = addressLive as androidx.lifecycle.LiveData<Any?>

    /**
     * The property orderLive already compiles to a JVM getter named getOrderLive, so without
     * JvmName this function would clash with it; the same holds for the other two getters. The
     * unchecked cast works because generics are erased, and observers still receive ApiError
     * instances.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("orderLiveData")
    fun getOrderLive(): androidx.lifecycle.LiveData<Any?> = orderLive as androidx.lifecycle.LiveData<Any?>

    @Suppress("UNCHECKED_CAST")
    @JvmName("insuranceLiveData")
    fun getInsuranceLive(): androidx.lifecycle.LiveData<Any?> = insuranceLive as androidx.lifecycle.LiveData<Any?>
    val insurances = MutableLiveData<ApiError>()
    val insurance = MutableLiveData<ApiError>()
    /**
     * Filled by getInsuranceDateByPayPay, onListUpdated and onRequestFailed, from the same use
     * case that fills insurances.
     */
    val insurancesPayPay = MutableLiveData<ApiError>()
    /**
     * The only LiveData here that wraps its value, success or failure, in a ValueBox.
     */
    val accompanies = MutableLiveData<ValueBox>()
    val insuranceDetailLive = MutableLiveData<ApiError>()
    val checkInsuranceLive = MutableLiveData<ApiError>()

    /**
     * Neither sets nor clears _loading, since no complete callback is passed.
     */
    fun getAccompanies() {
        getAccompaniesUseCase.execute(
            value = null,
            success = {
                it.run {
                    // Inside run the receiver is the result list and the inner it shadows the
                    // outer one, so each element is mapped to an InsuranceModel; an empty list
                    // posts an empty list, not a failure.
                    accompanies.postValue(ValueBox(DefaultApiError(map { mapper.toInsuranceModel(it) })))
                }
            }, error = {
                accompanies.postValue(ValueBox(it.toFailure()))
            }
        )
    }

    /**
     * Sends the order id under the key "order_id" and posts one mapped model to insurance; its
     * complete callback posts _loading false although this method never posts true.
     */
    fun getInsurance(orderId:String){
        getInsuranceLocalUseCase.execute(
            value = mutableMapOf("order_id" to orderId),
            success = {
                insurance.postValue(DefaultApiError(mapper.toInsuranceModel(it)))
            },
            error = {
                insurance.postValue(it.toFailure())
            },
            complete = {
                _loading.postValue(false)
            })
    }

    fun getInsurances(params: MutableMap<String, String>) {
        // postValue hands values to the main thread, and if a second post arrives before the first
        // is delivered only the later value reaches observers, so a fast request may show only
        // false.
        _loading.postValue(true)
        getInsuranceUseCase.execute(
            value = params,
            success = {
                insuranceLive.postValue(DefaultApiError(mapper.toBaseInsuranceModel(it)))
            },
            error = {
                insuranceLive.postValue(it.toFailure())
            },
            complete = {
                _loading.postValue(false)
            })
    }

    /**
     * Runs the same use case as getInsurances but posts to checkInsuranceLive, so insuranceLive,
     * and with it getInsuranceData, keep the list from the last getInsurances call.
     */
    fun checkInsurances(params: MutableMap<String, String>) {
        _loading.postValue(true)
        getInsuranceUseCase.execute(
            value = params,
            success = {
                checkInsuranceLive.postValue(DefaultApiError(mapper.toBaseInsuranceModel(it)))
            },
            error = {
                checkInsuranceLive.postValue(it.toFailure())
            },
            complete = {
                _loading.postValue(false)
            })
    }

    /**
     * Passes false to the first use case and null to the second; neither result is posted to any
     * LiveData.
     */
    fun clearInsurances() {
        clearInsuranceDateUseCase.execute(false).d()
        clearAccompaniesUseCase.execute(null).d()
    }

    fun clearUnpaidInsurances() {
        clearUnpaidInsuranceUseCase.execute(false).d()
    }

    fun getAddress(params: MutableMap<String, String>) {
        _loading.postValue(true)
        getAddressUseCase.execute(
            value = params,
            success = {
                addressLive.postValue(DefaultApiError(mapper.toAddressModel(it)))
            },
            error = {
                addressLive.postValue(it.toFailure())
            },
            complete = {
                _loading.postValue(false)
            })
    }

    /**
     * Reads with no input and maps every element; the complete callback posts _loading false
     * without this method posting true.
     */
    fun getInsuranceDate() {
        getInsuranceDateUseCase.execute(
            value = null,
            success = {
                insurances.postValue(DefaultApiError(it.map { mapper.toInsuranceModel(it) }))
            },
            error = {
                insurances.postValue(it.toFailure())
            },
            complete = {
                _loading.postValue(false)
            })
    }

    /**
     * Same use case and mapping as getInsuranceDate; only the target LiveData differs, so
     * observers of insurances do not see this result.
     */
    fun getInsuranceDateByPayPay() {
        getInsuranceDateUseCase.execute(
            value = null,
            success = {
                insurancesPayPay.postValue(DefaultApiError(it.map { mapper.toInsuranceModel(it) }))
            },
            error = {
                insurancesPayPay.postValue(it.toFailure())
            },
            complete = {
                _loading.postValue(false)
            })
    }

    /**
     * A third consumer of the request behind getInsurances, posting to insuranceDetailLive;
     * onInsuranceUpdated posts the same way for Java callers.
     */
    fun getInsuranceDetail(params: MutableMap<String, String>) {
        _loading.postValue(true)
        getInsuranceUseCase.execute(
            value = params,
            success = {
                insuranceDetailLive.postValue(DefaultApiError(mapper.toBaseInsuranceModel(it)))
            },
            error = {
                insuranceDetailLive.postValue(it.toFailure())
            },
            complete = {
                _loading.postValue(false)
            })
    }

    fun getNoticeMatters(params: MutableMap<String, String>) {
        _loading.postValue(true)
        getNoticeMattersUseCase.execute(
            value = params,
            success = {
                noticeMattersLive.postValue(DefaultApiError(mapper.toNoticeMattersModel(it)))
            },
            error = {
                noticeMattersLive.postValue(it.toFailure())
            },
            complete = {
                _loading.postValue(false)
            })
    }

    /**
     * Each use case is released or disposed before super.onCleared runs; the disposeIfNotDisposed
     * calls leave already-disposed ones alone.
     */
    override fun onCleared() {
        getNoticeMattersUseCase.release()
        getAddressUseCase.release()
        setInsuranceUseCase.release()
        saveInsuranceDateUseCase.disposeIfNotDisposed()
        getInsuranceDateUseCase.release()
        clearInsuranceDateUseCase.disposeIfNotDisposed()
        saveAccompaniesUseCase.disposeIfNotDisposed()
        clearAccompaniesUseCase.disposeIfNotDisposed()
        removeInsuranceDateUseCase.disposeIfNotDisposed()
        super.onCleared()
    }

    /**
     * The start string goes to the use case disposed in onCleared; nothing is posted and _loading
     * is untouched.
     */
    fun removeInsurance(startDt: String) {
        removeInsuranceDateUseCase.execute(startDt).d()
    }

    /**
     * Maps every model to an entity before the call; the saved result is not posted anywhere.
     */
    fun saveAccompanies(accompanies: List<InsuranceModel>) {
        saveAccompaniesUseCase.execute(
            value = accompanies.map {
                mapper.toInsuranceEntity(it)
            }).d()
    }

    // Removes the stored entries of the first item's order, then saves the given dates.
    fun saveInsuranceDates(insuranceDates: List<InsuranceModel>) {
        // Returning here also avoids reading insuranceDates[0], which would throw
        // IndexOutOfBoundsException on an empty list.
        if (insuranceDates.isEmpty()) return
        // An empty list saves nothing, since the order id is read from the
        // first item. All items are assumed to share that order id; entries of any other order id
        // in the list are saved without their old entries being removed first.
        removeInsuranceUseCase.execute(insuranceDates[0].orderId)
            .b(saveInsuranceDateUseCase.execute(
                insuranceDate = insuranceDates.map {
                    // Kotlin evaluates this argument, the mapped entity list and the call to the
                    // save use case's execute, before b is called on the removal's result.
                    mapper.toInsuranceEntity(it)
                })
            )
            .d()
    }

    /**
     * Posts the mapped order model, or the failure, to orderLive, which screens read through the
     * orderLiveData getter.
     */
    fun setInsurances(params: MutableMap<String, String>) {
        _loading.postValue(true)
        setInsuranceUseCase.execute(
            value = params,
            success = {
                orderLive.postValue(DefaultApiError(mapper.toOrderModel(it)))
            },
            error = {
                orderLive.postValue(it.toFailure())
            },
            complete = {
                _loading.postValue(false)
            }
        )
    }

    /**
     * The insurances of the last list getInsurances posted to insuranceLive; empty before one
     * arrived or after a failure (app.insurance.listeners.PaymentResultHandler).
     */
    fun getInsuranceData(): List<com.ixmero.presentation.component.insurance.model.InsuranceModel> =
        ((insuranceLive.value as? DefaultApiError)?.body as? com.ixmero.presentation.component.insurance.model.BaseInsuranceModel)
            ?.insuranceData.orEmpty()

    /**
     * The order id goes straight to the payment-status use case; no LiveData or _loading changes
     * here.
     */
    fun updatePaymentStatus(orderId: String) {
        updatePaymentUseCase.execute(orderId).d()
    }

    /**
     * The static forms of this model's use case callbacks, as the Java dispatchers call them
     * (ResultCallback: one result or error each, CompletionCallback: a request finished); each
     * posts what the matching callback above posts.
     */
    companion object {
        /**
         * Casts each element to InsuranceEntity before mapping, so an element of any other type
         * fails with a ClassCastException, and a null element fails too, as the target type is
         * non-null.
         */
        private fun List<*>.toModels(vm: InsuranceViewModel) = map { vm.mapper.toInsuranceModel(it as com.ixmero.domain.component.insurance.entity.InsuranceEntity) }

        /**
         * postValue returns Unit, so every method declared to return Any hands Java callers the
         * Unit instance; this pair matches getAccompanies' callbacks and keeps the ValueBox
         * wrapping.
         */
        @JvmStatic fun onListLoaded(vm: InsuranceViewModel, list: List<*>): Any =
            vm.accompanies.postValue(ValueBox(DefaultApiError(list.toModels(vm))))
        @JvmStatic fun onListLoadFailed(vm: InsuranceViewModel, e: Throwable): Any = vm.accompanies.postValue(ValueBox(e.toFailure()))
        /**
         * Mirrors getInsurances' callbacks, so a list posted here is also what getInsuranceData
         * later reads.
         */
        @JvmStatic fun onInsuranceLoaded(vm: InsuranceViewModel, e: com.ixmero.domain.component.insurance.entity.BaseInsuranceEntity): Any =
            vm.insuranceLive.postValue(DefaultApiError(vm.mapper.toBaseInsuranceModel(e)))
        @JvmStatic fun onInsuranceLoadFailed(vm: InsuranceViewModel, e: Throwable): Any = vm.insuranceLive.postValue(e.toFailure())
        /**
         * Mirrors checkInsurances, posting to checkInsuranceLive rather than insuranceLive.
         */
        @JvmStatic fun onInsuranceReloaded(vm: InsuranceViewModel, e: com.ixmero.domain.component.insurance.entity.BaseInsuranceEntity): Any =
            vm.checkInsuranceLive.postValue(DefaultApiError(vm.mapper.toBaseInsuranceModel(e)))
        @JvmStatic fun onInsuranceReloadFailed(vm: InsuranceViewModel, e: Throwable): Any = vm.checkInsuranceLive.postValue(e.toFailure())
        @JvmStatic fun onAddressLoaded(vm: InsuranceViewModel, e: com.ixmero.domain.component.insurance.entity.BaseAddressEntity): Any =
            vm.addressLive.postValue(DefaultApiError(vm.mapper.toAddressModel(e)))
        @JvmStatic fun onAddressLoadFailed(vm: InsuranceViewModel, e: Throwable): Any = vm.addressLive.postValue(e.toFailure())
        /**
         * Shares insurancesPayPay with onListUpdated, matching getInsuranceDateByPayPay's error
         * path.
         */
        @JvmStatic fun onRequestFailed(vm: InsuranceViewModel, e: Throwable): Any = vm.insurancesPayPay.postValue(e.toFailure())
        @JvmStatic fun onInsuranceEntityLoaded(vm: InsuranceViewModel, e: com.ixmero.domain.component.insurance.entity.InsuranceEntity): Any =
            vm.insurance.postValue(DefaultApiError(vm.mapper.toInsuranceModel(e)))
        @JvmStatic fun onInsuranceEntityLoadFailed(vm: InsuranceViewModel, e: Throwable): Any = vm.insurance.postValue(e.toFailure())
        @JvmStatic fun onItemsLoaded(vm: InsuranceViewModel, list: List<*>): Any = vm.insurances.postValue(DefaultApiError(list.toModels(vm)))
        @JvmStatic fun onItemsLoadFailed(vm: InsuranceViewModel, e: Throwable): Any = vm.insurances.postValue(e.toFailure())
        @JvmStatic fun onNoticeMattersLoaded(vm: InsuranceViewModel, e: com.ixmero.domain.component.insurance.entity.BaseNoticeMattersEntity): Any =
            vm.noticeMattersLive.postValue(DefaultApiError(vm.mapper.toNoticeMattersModel(e)))
        @JvmStatic fun onNoticeMattersLoadFailed(vm: InsuranceViewModel, e: Throwable): Any = vm.noticeMattersLive.postValue(e.toFailure())
        /**
         * Mirrors getInsuranceDetail, posting to insuranceDetailLive.
         */
        @JvmStatic fun onInsuranceUpdated(vm: InsuranceViewModel, e: com.ixmero.domain.component.insurance.entity.BaseInsuranceEntity): Any =
            vm.insuranceDetailLive.postValue(DefaultApiError(vm.mapper.toBaseInsuranceModel(e)))
        @JvmStatic fun onInsuranceUpdateFailed(vm: InsuranceViewModel, e: Throwable): Any = vm.insuranceDetailLive.postValue(e.toFailure())
        @JvmStatic fun onOrderLoaded(vm: InsuranceViewModel, e: com.ixmero.domain.component.insurance.entity.BaseInsuranceOrderEntity): Any =
            vm.orderLive.postValue(DefaultApiError(vm.mapper.toOrderModel(e)))
        @JvmStatic fun onOrderLoadFailed(vm: InsuranceViewModel, e: Throwable): Any = vm.orderLive.postValue(e.toFailure())
        @JvmStatic fun onListUpdated(vm: InsuranceViewModel, list: List<*>): Any =
            vm.insurancesPayPay.postValue(DefaultApiError(list.toModels(vm)))

        /**
         * Every request-finished entry below posts _loading false, whichever request ended, as
         * each complete callback above does.
         */
        private fun finished(vm: InsuranceViewModel): Any = vm._loading.postValue(false)
        @JvmStatic fun onListRequestFinished(vm: InsuranceViewModel) = finished(vm)
        @JvmStatic fun onInsuranceRequestFinished(vm: InsuranceViewModel) = finished(vm)
        @JvmStatic fun onReloadRequestFinished(vm: InsuranceViewModel) = finished(vm)
        @JvmStatic fun onAddressRequestFinished(vm: InsuranceViewModel) = finished(vm)
        @JvmStatic fun onEntityRequestFinished(vm: InsuranceViewModel) = finished(vm)
        @JvmStatic fun onItemsRequestFinished(vm: InsuranceViewModel) = finished(vm)
        @JvmStatic fun onNoticeRequestFinished(vm: InsuranceViewModel) = finished(vm)
        @JvmStatic fun onUpdateRequestFinished(vm: InsuranceViewModel) = finished(vm)
        @JvmStatic fun onOrderRequestFinished(vm: InsuranceViewModel) = finished(vm)
    }

}

/**
 * Called once for each of the sixteen arguments of the no-argument constructor. Each get takes its
 * type from the parameter it fills, so argument order must follow the primary constructor's
 * parameter order.
 */
private fun koin() = org.koin.core.context.GlobalContext.get()
