/*
 * Three nullable, reassignable strings for a device: name, intranet IP, serial number.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

data class OrderDevice(var devicesName:String?,var intranetIp:String?,var devicesSn:String?)
