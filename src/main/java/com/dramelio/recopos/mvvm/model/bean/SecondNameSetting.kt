package com.dramelio.recopos.mvvm.model.bean

//是否开启副名 set
data class SecondNameSetting(var enable: Boolean)
