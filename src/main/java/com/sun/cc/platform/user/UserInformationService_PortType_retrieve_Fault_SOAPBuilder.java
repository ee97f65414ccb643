/*
 * Builds a retrieve fault by copying one detail object into the SOAPFaultInfo passed to
 * setInstance. construct creates nothing, so setInstance and setMember must come before
 * initialize.
 */
package com.sun.cc.platform.user;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class UserInformationService_PortType_retrieve_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    public UserInformationService_PortType_retrieve_Fault_SOAPBuilder() {}
    
    public int memberGateType(int memberIndex) {
        return GATES_INITIALIZATION | REQUIRES_COMPLETION;
    }
    
    /**
     * Keeps only the latest index and value; an earlier call is overwritten.
     */
    public void setMember(int index, Object value) {
        this.index = index;
        this.detail = value;
    }
    
    /**
     * Indexes 0 to 2 all copy the detail the same way; with the initial index of -1 or any other
     * value nothing is copied, and a null instance makes a known index throw NullPointerException.
     */
    public void initialize() {
        switch (index) {
            case COM_SUN_CC_PLATFORM_USER_ACCESSDENIEDFAULT_INDEX:
                instance.setDetail(detail);
                break;
            case COM_SUN_CC_PLATFORM_USER_RETRIEVALFAILURE_INDEX:
                instance.setDetail(detail);
                break;
            case COM_SUN_CC_PLATFORM_USER_UNKNOWNSOURCEFAULT_INDEX:
                instance.setDetail(detail);
                break;
        }
    }
    
    public void construct() {}
    
    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo) obj;
    }
    
    public Object getInstance() {
        return instance;
    }
    
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    private static final int COM_SUN_CC_PLATFORM_USER_ACCESSDENIEDFAULT_INDEX = 0;
    private static final int COM_SUN_CC_PLATFORM_USER_RETRIEVALFAILURE_INDEX = 1;
    private static final int COM_SUN_CC_PLATFORM_USER_UNKNOWNSOURCEFAULT_INDEX = 2;
}
