/*
 * Wraps one recharge card DTO for a list row and turns its name and prices into LiveData strings
 * for display. CardInfoListener declares a callback that receives the row model.
 */
package valrerix.ui.order;

import androidx.lifecycle.MutableLiveData;

import com.calvera.valrerix.data.model.entity.ValrerixCardInfoDTO;

/**
 * 充值卡信息列表中的各个子布局 ViewModel
 */
public class CardInfoViewModel {

    public interface CardInfoListener {

        void onCardBound(CardInfoViewModel model);
    }

    public CardInfoViewModel(ValrerixCardInfoDTO cardInfo) {
        // The field keeps the original argument, so it stays null when null is passed; only the
        // local parameter is replaced by an empty DTO so the getters below do not throw.
        this.cardInfo = cardInfo;
        if (cardInfo == null) {
            cardInfo = new ValrerixCardInfoDTO();
        }

        cardName.setValue(cardInfo.getCardName());
        // The price is appended as it is, so a price of 12.5 reads "¥12.5" and the original price
        // reads "原价：¥" followed by the value.
        priceText.setValue(new StringBuilder("¥").append(cardInfo.getCardPrice()).toString());
        originalPriceText.setValue(new StringBuilder("原价：¥").append(cardInfo.getCardShowPrice()).toString());
    }

    public ValrerixCardInfoDTO cardInfo;

    /**
     * 卡名称
     */
    public MutableLiveData<String> cardName = new MutableLiveData<>();

    /**
     * 卡价格
     */
    public MutableLiveData<String> priceText = new MutableLiveData<>();

    /**
     * 卡原价
     */
    public MutableLiveData<String> originalPriceText = new MutableLiveData<>();

    /**
     * The constructor never sets this, so it holds null until a caller sets it.
     */
    public MutableLiveData<Boolean> visible = new MutableLiveData<>();


}
