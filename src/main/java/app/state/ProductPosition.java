/*
 * Serializable holder for a Product, its position in a list and whether it came from a packet.
 * Serializing an instance with a non-null product also requires Product to be serializable. Every
 * field can be replaced through setters after construction.
 */
package app.state;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import java.io.Serializable;

public class ProductPosition implements Serializable {
    private Product product;
    private int position;
    private boolean isFromPacket;

    /**
     * @param product       current product
     * @param isFromPacket  whether this product is from Packet
     * @param position      current position in List
     */
    public ProductPosition(Product product, boolean isFromPacket, int position) {
        this.product = product;
        this.isFromPacket = isFromPacket;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public Product getProduct() {
        return product;
    }

    public boolean isFromPacket() {
        return isFromPacket;
    }

    public void setFromPacket(boolean fromPacket) {
        isFromPacket = fromPacket;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * This overload leaves isFromPacket at its default of false.
     */
    public ProductPosition(Product product, int position) {
        this.product = product;
        this.position = position;
    }

}
