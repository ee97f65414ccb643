/*
 * Finishes a SOAPFaultInfo for the store operation by attaching one fault detail object to it. The
 * caller supplies the fault through setInstance and the detail through setMember, and initialize
 * then copies the detail into the fault. construct does nothing, so this builder never creates the
 * SOAPFaultInfo itself.
 */
package com.sun.cc.platform.user;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class UserInformationService_PortType_store_Fault_SOAPBuilder 
   implements SOAPInstanceBuilder 
   
{

    /**
     * Fault being completed; it stays null until setInstance is called.
     */
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Member index from the last setMember call; -1 means none has been made yet.
     */
    private int index = -1;

    /**
     * Indices 0 to 4 match the constants of the same names in the store fault serializer.
     */
    private static final int COM_SUN_CC_PLATFORM_USER_DUPLICATEFAULT_INDEX = 
                         0;
    private static final int COM_SUN_CC_PLATFORM_USER_UNKNOWNSOURCEFAULT_INDEX = 
                         1;
    private static final int COM_SUN_CC_PLATFORM_USER_MODIFICATIONFAILURE_INDEX = 
                         2;
    private static final int COM_SUN_CC_PLATFORM_USER_ACCESSDENIEDFAULT_INDEX = 
                         3;
    private static final int COM_SUN_CC_PLATFORM_USER_CREATIONFAILURE_INDEX = 4;

    public UserInformationService_PortType_store_Fault_SOAPBuilder() 
    {
    }

    /**
     * Returns the same flags for any index, so every member gates initialization and requires
     * completion.
     */
    public int memberGateType(int memberIndex) {
        // gate flags for every fault member
        return GATES_INITIALIZATION | REQUIRES_COMPLETION;
    }

    public void construct() 
    {
    }

    public void setMember(int memberIndex, Object value) 
    {
        // Each call overwrites both fields, so only the last member set reaches initialize.
        index = memberIndex;
        detail = value;
    }

    public void initialize() 
    {

        // Every known index does the same thing, setting the stored detail on the fault. For any
        // index in 0 to 4, setInstance must come first or instance is still null; -1 or any
        // unknown index leaves the fault unchanged.
        switch (index) {
        case COM_SUN_CC_PLATFORM_USER_DUPLICATEFAULT_INDEX:
            instance.
              
                setDetail(detail);
            
        
            break;
        case COM_SUN_CC_PLATFORM_USER_UNKNOWNSOURCEFAULT_INDEX:
            instance.
              
                setDetail(detail);
            
        
            break;
        case COM_SUN_CC_PLATFORM_USER_MODIFICATIONFAILURE_INDEX:
            instance.
              
                setDetail(detail);
            
        
            break;
        case COM_SUN_CC_PLATFORM_USER_ACCESSDENIEDFAULT_INDEX:
            instance.
              
                setDetail(detail);
            
        
            break;
        case COM_SUN_CC_PLATFORM_USER_CREATIONFAILURE_INDEX:
            instance.
              
                setDetail(detail);
            
        
            break;
        default:
            break;
        }
    }

    public void setInstance(Object o) 
    {
        // The cast fails with a ClassCastException unless the object is a SOAPFaultInfo.
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) o;
    }

    public Object getInstance() 
    {
        return instance;
    }
}
