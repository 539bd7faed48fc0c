/*
 * Backs the form for viewing, editing, creating and deleting a payment card. Each card property
 * has its own form field; bindItem copies a loaded card into the fields and setWorkingCopy copies
 * them back before saving. Loading, saving and deleting go through the API's payment card service
 * with the session token. After an operation, getFormState fetches the card headers, and
 * setFormState writes them into the shared list store so card lists stay current.
 */
package app.vault.payment.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.quabezo.api.CpmApi
import com.quabezo.api.models.Address
import com.quabezo.api.models.PaymentCard
import com.quabezo.api.models.header.PaymentCardVaultItem
import account.SessionManager
import app.vault.lists.VaultListsStore
import app.vault.details.DetailsViewModel
import app.support.ScopeProvider
import app.validation.rules.FieldValidator as FieldExtension
import app.util.AppUtils.createEmptyResult
import app.util.AppUtils.createRule
import app.util.AppUtils.safeDelete
import app.util.AppUtils.safeSave
import java.util.Date

class CardViewModel(private val _quabezo: CpmApi, private val _cache: VaultListsStore, provider: ScopeProvider, manager: SessionManager) : DetailsViewModel<PaymentCard, CardViewModel.Result>(provider, manager) {
  // fields
  @JvmField val title: FieldExtension<String?> = createEmptyResult()
  @JvmField val cardholderName: FieldExtension<String?> = createEmptyResult()
  @JvmField val cardNumber: FieldExtension<String?> = createEmptyResult()
  @JvmField val securityCode: FieldExtension<String?> = createEmptyResult()
  @JvmField val expirationDate: FieldExtension<Date?> = createEmptyResult()
  @JvmField val type: FieldExtension<PaymentCard.Type?> = createEmptyResult()
  @JvmField val note: FieldExtension<String?> = createEmptyResult()
  @JvmField val passwordProtected: FieldExtension<Boolean> = createEmptyResult()
  @JvmField val color: FieldExtension<PaymentCard.Color?> = createEmptyResult()
  @JvmField val billingAddress: FieldExtension<Address?> = createEmptyResult()
  @JvmField val addresses: LiveData<List<Address>> = _cache.addresses.itemsFor(liveData { emit(-1) })
  /**
   * Derived flag for the UI; it is true once any billing address is set, and it follows later
   * changes.
   */
  @JvmField val hasBillingAddress = billingAddress.value.map { it != null }
  /**
   * A note made only of whitespace counts as absent.
   */
  @JvmField val hasNote = note.value.map { !it.isNullOrBlank() }
  /**
   * Only these five fields carry rules, so type, note, colour, billing address and password
   * protection never block validation.
   */
  val fields = listOf<FieldExtension<*>>(title, cardholderName, securityCode, expirationDate, cardNumber)
  override fun getRules(): List<FieldExtension<*>> = fields

  init {
    // Each rule yields null when the value passes and 0 when it fails; an empty or null title
    // fails.
    title.addRule(createRule { if (it.isNullOrEmpty()) 0 else null })
    cardholderName.addRule(createRule { if (it.isNullOrEmpty()) 0 else null })
    // The number is checked by the API's card validator, with a null number passed as an empty
    // string.
    cardNumber.addRule(createRule { if (_quabezo.validator().validatePaymentCardNumber(it ?: "").isValid) null else 0 })
    securityCode.addRule(createRule { if (it.isNullOrEmpty()) 0 else null })
    expirationDate.addRule(createRule { if (it == null) 0 else null })
  }

  /**
   * A new card starts as password protected until the user changes it.
   */
  override fun newItem() = PaymentCard().apply { passwordProtected = true }
  /**
   * The !! reads throw NullPointerException if title, cardholder name, card number, security code
   * or passwordProtected holds null; the other fields may be copied as null.
   */
  override fun setWorkingCopy(item: PaymentCard) {
    item.title = title.value.value!!
    item.cardholderName = cardholderName.value.value!!
    item.cardNumber = cardNumber.value.value!!
    item.securityCode = securityCode.value.value!!
    item.expirationDate = expirationDate.value.value
    item.type = type.value.value
    item.note = note.value.value
    item.passwordProtected = passwordProtected.value.value!!
    item.color = color.value.value
    item.billingAddress = billingAddress.value.value
  }
  override fun delete(item: PaymentCard) {
    safeDelete(_quabezo.paymentCards(token), item)
  }
  override fun loadItem(id: Int): PaymentCard = _quabezo.paymentCards(token).find(id)
  /**
   * Mirrors setWorkingCopy, filling every form field from the card, so the two must change
   * together.
   */
  override fun bindItem(item: PaymentCard) {
    title.value.value = item.title
    cardholderName.value.value = item.cardholderName
    cardNumber.value.value = item.cardNumber
    securityCode.value.value = item.securityCode
    expirationDate.value.value = item.expirationDate
    type.value.value = item.type
    note.value.value = item.note
    passwordProtected.value.value = item.passwordProtected
    color.value.value = item.color
    billingAddress.value.value = item.billingAddress
  }
  /**
   * The state after an operation is the full list of card headers, fetched again from the API.
   */
  override fun getFormState() = Result(_quabezo.paymentCards(token).headers())
  override fun prepareForSave(item: PaymentCard): PaymentCard = safeSave(_quabezo.paymentCards(token), item)
  override fun setFormState(result: Result) {
    // Replaces the cached card list under key -1, the key the list screens read, so they show the
    // fresh headers.
    _cache.paymentCards.setItems(-1, result.cards, false)
  }

  data class Result(val cards: List<PaymentCardVaultItem>)
}
