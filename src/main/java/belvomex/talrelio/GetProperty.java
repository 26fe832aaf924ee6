package belvomex.talrelio;

import belvomex.RSBContext;
import belvomex.RSBException;
import belvomex.RSBOperation;

public class GetProperty extends TalreLioBase implements RSBOperation{

    public String info() {
    	return
     	  "<rsb:info desc='Gets the value of a specified system property.'> " +
    	  HEADER + 
          "<input name='propname'        desc='The property name.' />"+        
          "<output name='propvalue'      desc='The property value.' />" +        
    	  "</rsb:info>";
    }

	public void exec(RSBContext context) {
        try{ 
        	context.setOutput("propvalue", System.getProperty(context.getInput("propname")));
       		context.pushItem();
            
     } catch(Exception ex){ 
              throw new RSBException("",ex.getMessage());    
     } 

		
		
	}		
	

	
	
}
