/*
 * Offers templates for new bill format rows: text, field list, image or separator. Each click
 * builds a FormatRow with a preset type and code, then submitRow sends it as JSON in a
 * "Bill_Format_Edit_Add_Item" event and closes the screen; the edit screen appends that row. Which
 * options appear depends on whether a logo bitmap exists and on the bill type passed in the
 * extras.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingBillFormatEditAddBinding;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatRow;
import com.dramelio.recopos.mvvm.model.bean.billformat.FormatView;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.melvitix.tool.base.BaseActivity;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingBillFormatEditAddActivity extends BaseActivity<ActivitySettingBillFormatEditAddBinding> {


	@Override
	public int setContentLayout() {
		return R.layout.activity_setting_bill_format_edit_add;
	}

	@Override
	public void init() {

		// Without a session logo bitmap, the logo option is hidden.
		if(AppUtils.isNotEmpty(SessionState.bitmap)) {
			Binding.imageViewA.setImageBitmap(SessionState.bitmap);
		}else{
			Binding.linearLayoutB.setVisibility(View.GONE);
		}

		// Without extras, the QR and linearLayoutI options keep their layout default visibility.
		Bundle extras = getIntent().getExtras();
		if(extras!=null) {

			int type = extras.getInt("type");

			// Same condition that adds the QR image in the edit screen's image panel: es-MX with
			// bill type -20 or 3.
			if(LanguageCountry.isEsMx()) {
				if(type == -20 || type == 3) {
					Binding.linearLayoutH.setVisibility(View.VISIBLE);
				}
			}

			// Types 3 and 4 show the option that creates a field row with source 5.
			if(type == 3 || type == 4){
				Binding.linearLayoutI.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void setListeners() {
		Binding.linearLayoutA.setOnClickListener(this);
		Binding.linearLayoutJ.setOnClickListener(this);
		Binding.linearLayoutK.setOnClickListener(this);
		Binding.linearLayoutL.setOnClickListener(this);
		Binding.linearLayoutD.setOnClickListener(this);
		Binding.linearLayoutC.setOnClickListener(this);
		Binding.linearLayoutE.setOnClickListener(this);
		Binding.linearLayoutG.setOnClickListener(this);
		Binding.linearLayoutF.setOnClickListener(this);

		Binding.frameLayoutA.setOnClickListener(this);
		Binding.frameLayoutB.setOnClickListener(this);
		Binding.frameLayoutC.setOnClickListener(this);
		Binding.frameLayoutD.setOnClickListener(this);
		Binding.frameLayoutE.setOnClickListener(this);

		Binding.linearLayoutB.setOnClickListener(this);
		Binding.linearLayoutH.setOnClickListener(this);
		Binding.linearLayoutI.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Each id maps to one template: separator styles 0 to 4, image types 0 and 4, field
		// sources 0 to 5, and text types 0 to 2.
		switch (view.getId()) {
			case R.id.frameLayoutA2:{
				submitRow(createSeparatorRow(0));
				break;
			}
			case R.id.frameLayoutB2:{
				submitRow(createSeparatorRow(1));
				break;
			}
			case R.id.frameLayoutC2:{
				submitRow(createSeparatorRow(2));
				break;
			}
			case R.id.frameLayoutD2:{
				submitRow(createSeparatorRow(3));
				break;
			}
			case R.id.frameLayoutE:{
				submitRow(createSeparatorRow(4));
				break;
			}
			case R.id.contentLayout: {
				finish();
				break;
			}
			case R.id.linearLayoutB3:{
				submitRow(createImageRow(0));
				break;
			}
			case R.id.linearLayoutH:{
				submitRow(createImageRow(4));
				break;
			}
			case R.id.linearLayoutI:{
				submitRow(createSourceRow(5));
				break;
			}
			case R.id.linearLayoutC:{
				submitRow(createSourceRow(1));
				break;
			}
			case R.id.linearLayoutD:{
				submitRow(createSourceRow(0));
				break;
			}
			case R.id.linearLayoutE:{
				submitRow(createSourceRow(2));
				break;
			}
			case R.id.linearLayoutF:{
				submitRow(createSourceRow(4));
				break;
			}
			case R.id.linearLayoutG:{
				submitRow(createSourceRow(3));
				break;
			}
			case R.id.linearLayoutJ:{
				submitRow(createTextRow(0));
				break;
			}
			case R.id.linearLayoutK:{
				submitRow(createTextRow(1));
				break;
			}
			case R.id.linearLayoutL:{
				submitRow(createTextRow(2));
				break;
			}
		}
	}

	/**
	 * The JSON follows ";;", and the receiver reads only the part between the first and second
	 * ";;".
	 */
	public final void submitRow(FormatRow row){
		AppUtils.postEvent("Bill_Format_Edit_Add_Item;;" + JsonUtil.toJson(row));
		finish();
	}

	/**
	 * 创建 文本行
	 */
	public final FormatRow createTextRow(int text){
		//==========================================================================================
		FormatView view1 = new FormatView();
		// Text view defaults: left gravity, weight 100 and a size of 1 in both directions, which
		// the edit screen shows as "x1".
		view1.setType(0);
		view1.setTextType(text);
		view1.setGravity(0);
		view1.setWeight(100);
		view1.setTextWidth(1);
		view1.setTextHeight(1);

		//==========================================================================================
		FormatRow row = new FormatRow();
		List<FormatView> views = new ArrayList<>();
		views.add(view1);

		// 不足 4 列时补齐
		if (views.size() < 4) {
			// With one view already present, diff is 3, so the row ends up with four identical
			// text columns.
			int diff = 4 - views.size();
			for (int i = 0; i < diff; i++) {
				FormatView view = new FormatView();
				view.setType(0);
				view.setTextType(text);
				view.setGravity(0);
				view.setWeight(100);
				view.setTextWidth(1);
				view.setTextHeight(1);
				views.add(view);
			}
		}

		row.setViews(views);
		return row;
	}

	/**
	 * 创建字段行
	 */
	public final FormatRow createSourceRow(int source){
		//==========================================================================================
		FormatView view5 = new FormatView();
		// The outer row holds this single list view, which carries its own nested rows.
		view5.setType(2);
		view5.setSource(source);
		view5.setGravity(1);
		view5.setWeight(100);

		//==========================================================================================
		List<FormatRow> rows = new ArrayList<>();
		rows.add(new FormatRow());
		for(FormatRow row : rows){

			//==========================================================================================
			row.setViews(new ArrayList<>());
			List<FormatView> views = row.getViews();

			// 不足 4 列时补齐
			if (views != null && views.size() < 4) {
				int diff = 4 - views.size();
				for (int i = 0; i < diff; i++) {
					FormatView view = new FormatView();
					view.setType(0);
					view.setGravity(0);
					view.setWeight(100);
					// The type set to 0 above is overwritten here, so each padded column has type
					// 2 and the same source.
					view.setType(2);
					view.setSource(source);
					view.setTextWidth(1);
					view.setTextHeight(1);
					views.add(view);
				}
			}
		}
		// The nested rows hold one row of four field columns.
		view5.setRows(rows);

		//==========================================================================================
		FormatRow row = new FormatRow();
		List<FormatView> views = new ArrayList<>();
		views.add(view5);

		row.setViews(views);
		return row;
	}

	/**
	 * 创建图片行
	 */
	public final FormatRow createImageRow(int imgtype){
		//==========================================================================================
		FormatView view = new FormatView();
		// Image row: one centered view at weight 100, whose imgtype the edit screen's image panel
		// uses as the selected position.
		view.setType(1);
		view.setImgtype(imgtype);
		view.setGravity(1);
		view.setWeight(100);

		//==========================================================================================
		FormatRow row = new FormatRow();
		List<FormatView> views = new ArrayList<>();
		views.add(view);

		row.setViews(views);
		return row;
	}

	/**
	 * 创建分割线行
	 */
	public final FormatRow createSeparatorRow(int separator){
		//==========================================================================================
		FormatView view6 = new FormatView();
		// Separator row: one centered view whose separator value is 0 to 4, matching the edit
		// screen's five separator items.
		view6.setType(3);
		view6.setSeparator(separator);
		view6.setGravity(1);
		view6.setWeight(100);
		view6.setTextWidth(1);
		view6.setTextHeight(1);

		//==========================================================================================
		FormatRow row = new FormatRow();
		List<FormatView> views = new ArrayList<>();
		views.add(view6);

		row.setViews(views);
		return row;
	}

}
