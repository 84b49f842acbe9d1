/*
 * Gson type token for a bare List of ShopTableBookingRecordDto, with no Bean wrapper.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto
import com.google.gson.reflect.TypeToken

class UploadBookRecordsListToken :
    TypeToken<List<ShopTableBookingRecordDto>>()
