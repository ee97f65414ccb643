/*
 * Completes a SOAPFaultInfo for the validate operation by attaching its single possible fault
 * detail, ValidationFailure at index 0. setInstance and setMember must both come before
 * initialize, which copies the stored detail into the fault only when the index is 0.
 */
package com.sun.cc.platform.user;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class UserInformationService_PortType_validate_Fault_SOAPBuilder 
   implements SOAPInstanceBuilder 
   
{

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 until setMember is called; initialize ignores anything other than 0.
     */
    private int index = -1;

    private static final int COM_SUN_CC_PLATFORM_USER_VALIDATIONFAILURE_INDEX = 
                         0;

    public UserInformationService_PortType_validate_Fault_SOAPBuilder() 
    {
    }

    /**
     * Gives the same gating flags for any member index.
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
        // Each call overwrites the previous one, so only the last member set is kept.
        index = memberIndex;
        detail = value;
    }

    public void initialize() 
    {

        // For index 0, instance must already be set, because it starts as null.
        switch (index) {
        case COM_SUN_CC_PLATFORM_USER_VALIDATIONFAILURE_INDEX:
            instance.
              
                setDetail(detail);
            
        
            break;
        default:
            break;
        }
    }

    public void setInstance(Object o) 
    {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) o;
    }

    public Object getInstance() 
    {
        return instance;
    }
}
