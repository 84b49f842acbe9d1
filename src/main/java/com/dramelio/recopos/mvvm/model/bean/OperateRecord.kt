/*
 * Holds one operation log entry and converts it to and from OperateRecordDto by copying all eleven
 * fields. Converting to the DTO replaces a null id with DeviceSerial.randomUuid(), so the DTO gets
 * a key before it is stored. Converting back copies the stored id unchanged.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.OperateRecordDto

import app.util.DeviceSerial

/**
 * The properties are private, so outside code can only reach them through the two converters
 * below.
 */
data class OperateRecord(
    private val id: String?, // 主键id, 为空时转换会生成uuid
    private val dataId: String?, // 操作实体id
    private val webDataId: String?, // 操作实体web id
    private val shopId: String?, // 店铺id
    private val deviceId: String?, // 设备id
    private var type: Int = 0, // 操作类型
    private var mode: Int = 0, // 操作模式
    private var status: Int = 0, // 提交web状态
    private var remark: String?, // 操作结果备注
    private var userId: String?, // 操作用户id
    private var createTime: Long = 0 // 记录操作时间
) {

    companion object {

        @JvmStatic
        fun convertFromDto(operateRecordDto: OperateRecordDto): OperateRecord {
            return OperateRecord(
                operateRecordDto.id,
                operateRecordDto.dataId,
                operateRecordDto.webDataId,
                operateRecordDto.shopId,
                operateRecordDto.deviceId,
                operateRecordDto.type,
                operateRecordDto.mode,
                operateRecordDto.status,
                operateRecordDto.remark,
                operateRecordDto.userId,
                operateRecordDto.createTime
            )
        }

        @JvmStatic
        fun convertToDto(operateRecord: OperateRecord): OperateRecordDto {
            return OperateRecordDto().also {
                // Each call with a null id makes a new uuid, so converting the same id-less record
                // twice gives two different ids.
                it.id = operateRecord.id ?: DeviceSerial.randomUuid()
                it.dataId = operateRecord.dataId
                it.webDataId = operateRecord.webDataId
                it.shopId = operateRecord.shopId
                it.deviceId = operateRecord.deviceId
                it.type = operateRecord.type
                it.mode = operateRecord.mode
                it.status = operateRecord.status
                it.remark = operateRecord.remark
                it.userId = operateRecord.userId
                it.createTime = operateRecord.createTime
            }
        }

    }

}
