/*
 * Gson type token for a Bean holding a List of UnpackInfo.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.bean.UnpackInfo
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean

class RequestUnpackBeanToken : TypeToken<Bean<List<UnpackInfo>>>()
