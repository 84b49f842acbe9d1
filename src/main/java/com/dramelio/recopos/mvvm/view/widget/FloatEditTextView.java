/*
 * An EditText that limits input to a number with at most integerDigits digits before the point and
 * decimalDigits after it. Both limits come from attributes and default to 1. beforeTextChanged
 * saves the text before each edit as lastText. afterTextChanged checks the result against a
 * pattern built from the limits and may strip a leading zero, drop a character, or restore
 * lastText. Each setText inside afterTextChanged runs the watcher again, so rewritten text is
 * checked again.
 */
package com.dramelio.recopos.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.preference.R;

import java.util.regex.Pattern;

public final class FloatEditTextView extends AppCompatEditText implements TextWatcher {
    public int decimalDigits;
    public int integerDigits;
    public String lastText;
    public OnTextChangeListener textChangeListener;

    public FloatEditTextView(Context context) {
        this(context, (AttributeSet)null, R.attr.editTextStyle);

    }

    public FloatEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public FloatEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = this.getContext().obtainStyledAttributes(attrs, com.dramelio.recopos.R.styleable.FloatEditTextView);
        this.setInputType(8194);
        // The attributes are read by index in the FloatEditTextView styleable array, and both
        // counts default to 1.
        this.integerDigits = ta.getInteger(1, 1);
        this.decimalDigits = ta.getInteger(0, 1);
        ta.recycle();
        // If either limit is 0 or negative, the watcher is never added and input is not limited.
        if(this.integerDigits>0&&this.decimalDigits>0){
            this.addTextChangedListener((TextWatcher) this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();

        int lastIndex = text.lastIndexOf(".");

        // Example: integerDigits 2 and decimalDigits 1 give ^[0-9]{1,2}(\.[0-9]{1})?$, which matches
        // "1", "12" and "12.5" but not "123" or "12.55".
        String typePattern = new StringBuilder()
                .append("^[0-9]{1,")
                .append(this.integerDigits)
                .append("}(\\.[0-9]{")
                .append(this.decimalDigits)
                .append("})?$").toString()
        ;

        if (Pattern.matches(typePattern, text)) {
            // One leading zero is removed unless a point follows it directly: "05" becomes "5",
            // "0.5" stays, and "00.5" becomes "0.5". The listener is not called here.
            if (text.startsWith("0")&&(!text.equals("0"))&&(lastIndex>1||lastIndex<0)) {
                String tStr=text.substring(1);

                this.setText(tStr);
                Editable charSequence = this.getText();
                this.setSelection(charSequence.length());
            }
        }else if(text.contains(".")&&(text.length()==1||!text.startsWith("."))){
            if (text.length() == 1) {
                // A lone "." is replaced by "0.0", and the method returns before any listener
                // call.
                this.setText("0" + "." + "0");
                return;
            }
            // The last character is dropped only when this edit made the text shorter than
            // lastText.
            if(text.length()<this.lastText.length()){
                String tStr=text.substring(0, text.length() - 1);

                this.setText(tStr);
                Editable charSequence = this.getText();
                this.setSelection(charSequence.length());
                OnTextChangeListener mTextChangeListener=this.textChangeListener;
                if(mTextChangeListener !=null){
                    mTextChangeListener.onValueChanged(this,String.valueOf(this.getText()));
                }
            }
        }else if(text.startsWith(".")){
            // A leading point is stripped, so ".5" becomes "5"; getText() still holds the same
            // text here, so the end index equals text.length().
            String tStr=text.substring(1,this.getText().length());
            this.setText(tStr);
            OnTextChangeListener mTextChangeListener=this.textChangeListener;
            if(mTextChangeListener !=null){
                mTextChangeListener.onValueChanged(this,String.valueOf(this.getText()));
            }
        }else{
            // Invalid text with no point, such as "123" when integerDigits is 2, is replaced by
            // lastText. Empty text passes untouched, so the field can be cleared.
            if(!TextUtils.isEmpty(text)&&text!=this.lastText){
                this.setText(this.lastText);
                Editable charSequence = this.getText();
                this.setSelection(charSequence.length());
                OnTextChangeListener mTextChangeListener=this.textChangeListener;
                if(mTextChangeListener !=null){
                    mTextChangeListener.onValueChanged(this,String.valueOf(this.getText()));
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // The saved value is what the last branch of afterTextChanged restores; the fallback
        // branches also compare against it.
        this.lastText = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public final void setTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public interface OnTextChangeListener {
        void onValueChanged(FloatEditTextView textView, String value);
    }
}
