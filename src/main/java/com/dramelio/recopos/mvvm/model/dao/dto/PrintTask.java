/*
 * Serializable holder for one print job: an id, optional POS and printer names, the order payload
 * as an OrderDto and/or a ScanTakeAwayOrderDto, and int and long fields for type, time, status,
 * count and position. The string getters turn null into "", while the other getters return fields
 * as stored. PrintTaskDao persists it, storing the two order objects as text through converters.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.io.Serializable;

public class PrintTask implements Serializable {
    /**
     * A fixed value keeps earlier serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -5611656298282676569L;
    private String id;
    private String posName;//PS名字，可为空
    private String printerName;//打印机名字
    private OrderDto orderDto;//订单信息
    /**
     * Nothing here requires exactly one of orderDto and scanTakeAwayOrderDto; both, either or
     * neither may be set.
     */
    private ScanTakeAwayOrderDto scanTakeAwayOrderDto;
    private int type;
    /**
     * Backed by the indexed TIME column in PrintTaskDao.
     */
    private long time;
    private int status;
    private int count;
    private int position;

    /**
     * Leaves every reference null, but the string getters still return "".
     */
    public PrintTask() {
    }

    public PrintTask(String id, String posName, String printerName, OrderDto orderDto, ScanTakeAwayOrderDto scanTakeAwayOrderDto, int type, long time, int status, int count, int position) {
        this.id = id;
        this.posName = posName;
        this.printerName = printerName;
        this.orderDto = orderDto;
        this.scanTakeAwayOrderDto = scanTakeAwayOrderDto;
        this.type = type;
        this.time = time;
        this.status = status;
        this.count = count;
        this.position = position;
    }

    public int getCount() {
        return this.count;
    }

    // String getters return "" instead of null
    public String getId() {
        // Because of this, a task with no id set reports "", and PrintTaskDao then treats it as
        // having a key and binds "" as the primary key.
        return id==null ? "" : id;
    }

    public OrderDto getOrderDto() {
        return this.orderDto;
    }

    public String getPosName() {
        // A stored NULL POS name reads back as null but is returned as "", and the next save
        // writes "" rather than NULL.
        return posName==null ? "" : posName;
    }

    public int getPosition() {
        return this.position;
    }

    public String getPrinterName() {
        return printerName==null ? "" : printerName;
    }

    public ScanTakeAwayOrderDto getScanTakeAwayOrderDto() {
        return this.scanTakeAwayOrderDto;
    }

    public int getStatus() {
        return this.status;
    }

    public long getTime() {
        return this.time;
    }

    public int getType() {
        return this.type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderDto(OrderDto orderDto) {
        this.orderDto = orderDto;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public void setScanTakeAwayOrderDto(ScanTakeAwayOrderDto scanTakeAwayOrderDto) {
        this.scanTakeAwayOrderDto = scanTakeAwayOrderDto;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

}
