package belvomex.talrelio;

import java.util.Enumeration;

import belvomex.RSBContext;
import belvomex.RSBException;
import belvomex.RSBOperation;

public class ListProperties extends TalreLioBase implements RSBOperation{

    public String info() {
    	return
     	  "<rsb:info desc='Lists the system properties.'> " +
    	  HEADER + 
          "<output name='property'       desc='The property name.' />"+        
    	  "</rsb:info>";
    }

	public void exec(RSBContext context) {
        try{ 
           Enumeration keys =System.getProperties().keys();
               while(keys.hasMoreElements()) {
            	   context.setOutput("property", (String)keys.nextElement());
            	   context.pushItem();
            	}            
            
     } catch(Exception ex){ 
              throw new RSBException("",ex.getMessage());    
     } 

		
		
	}		
	

	
	
}
