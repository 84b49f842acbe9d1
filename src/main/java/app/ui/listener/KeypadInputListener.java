/*
 * Handles numeric keypad keys for the party-size field of the table-opening screen: special keys
 * clear or trim the field, and digits are appended with the count kept within the table's maximum.
 */
package app.ui.listener;

import android.text.Editable;

import com.dramelio.recopos.mvvm.view.activity.ShopTableOpenActivity;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public final class KeypadInputListener implements NumericKeypadView.OnKeypadInputListener {
   public final ShopTableOpenActivity activity;

   public KeypadInputListener(ShopTableOpenActivity activity, String text) {
      this.activity = activity;
   }

   @Override
   public void clear() {
   }

   @Override
   public void delete() {
   }

   @Override
   public void onKeyInput(String key) {
      if(key != null) {
         ShopTableOpenActivity activity = this.activity;
         // "Del" empties the whole field, while "backspace" removes only the last character and
         // does nothing on an empty field.
         if("Del".equals(key)) {
            activity.Binding.inputField.setText("");
         } else if("backspace".equals(key)) {
            Editable editable = activity.Binding.inputField.getEditableText();
            if(editable.length() > 0) {
               editable.delete(editable.length() - 1, editable.length());
            }
         } else {
            // no leading zero in the number of people
            if(key.startsWith("0") && activity.Binding.inputField.length() == 0) {
               return;
            }

            activity.Binding.inputField.append(key);
            // After appending, the whole text is parsed and clamped: with a maximum of 8, typing 1
            // then 2 gives 12, which is replaced by 8.
            if(Integer.parseInt(activity.Binding.inputField.getEditableText().toString()) > activity.getTable().getMaxNum()) {
               activity.Binding.inputField.setText(String.valueOf(activity.getTable().getMaxNum()));
            }
         }
      }

   }
}
