package belvomex.talrelio;

import TalreLio.TalreLioException;
import TalreLio.StringUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.FutureTask;

import belvomex.RSBContext;
import belvomex.RSBException;
import belvomex.RSBOperation;

public class Execute extends TalreLioBase implements RSBOperation{

    public String info() {
    	return
     	  "<rsb:info desc='Executes a program or command.'> " +
    	  HEADER + 
          "<input name='name'          desc='The name of the command or program to execute.' required=true />"+        
          "<input name='arguments'     desc='The command line arguments for the command or program.' />"+        
          "<input name='directory'     desc='The directory to start the command or program in.' default='.' />"+        
          "<output name='output'       desc='The output of the command or program.' />" +
          "<output name='error'        desc='The error output, if any, of the command or program.' />" +
          
                 
    	  "</rsb:info>";
    }

	public void exec(RSBContext context) {
		
       	String command = context.getInput("name");
       	if (StringUtil.isNullOrEmpty(command)) throw new TalreLioException("The name must be specified.");       	
       	String argument = context.getInput("arguments");
       	if (!StringUtil.isNullOrEmpty(argument)){
       		if (!command.endsWith(" ") && !argument.startsWith(" ")) command += " " + argument;
       		else command += argument;
       	}
       	
       	File dir = null;
       	if (!StringUtil.isNullOrEmpty(context.getInput("directory"))){
       		dir = new File(context.getInput("directory"));
       		if (!dir.exists() || !dir.isDirectory()){
               	throw new TalreLioException("The directory name is invalid.");       			
       		}
       	}
       	
       	Process process = null;
       	try{ 
       		process = Runtime.getRuntime().exec(command, null, dir ); 
            BufferedReader sin = new BufferedReader (  
                              new InputStreamReader(process.getInputStream())); 
            
            BufferedReader sError = new BufferedReader (  
                                   new InputStreamReader(process.getErrorStream()));            
            
            StringBuffer sbError = new StringBuffer();
            FutureTask<Void> errorReader = new FutureTask<Void>(() -> {
            	String e;
            	while ( (e=sError.readLine()) != null) sbError.append(e+"\r\n");
            	return null;
            });
            new Thread(errorReader).start();
            
            String s = null;
            StringBuffer sb = new StringBuffer();
            while ( (s=sin.readLine()) != null) sb.append(s+"\r\n"); 
            errorReader.get();
            
            if (sb.length() > 0) context.setOutput("output", sb.toString());
            if (sbError.length() > 0) context.setOutput("error", sbError.toString());
            
            context.pushItem("Output for "+command, null);
            
       
     } catch(Exception ex){ 
              throw new RSBException
          ("",ex.getMessage());    
     } finally {
    	 if (process != null) process.destroy();
     }

		
		
	}		
	

	
	
}
